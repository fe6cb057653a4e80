package storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralrobex.tooscustomproject.dialog.AppPreferences;

/**
 * The store EditProfileActivity keeps the profile in: the app's SharedPreferences. The
 * constructor takes no Context, so it uses the application context that BaseActivity.onCreate
 * puts into {@link #context}.
 */
public class AppStorage {
    public static AppStorage instance;
    public static Context context;
    public final SharedPreferences prefs;

    /** The callers pass 2; the value selects nothing. */
    public AppStorage(int unused) {
        this.prefs = AppPreferences.getInstance(context).preferences;
    }
}
