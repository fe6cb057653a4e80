// Stand-in for androidx.core's ActivityCompat permission calls: only the members this app calls.
// Like ActivityCompat, it extends ContextCompat, so checkSelfPermission is the same call.
package androidx.core.app;

import android.app.Activity;

import androidx.core.content.ContextCompat;

public final class ActivityCompat extends ContextCompat {

    private ActivityCompat() {
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
