// Stand-in for androidx.core's ActivityCompat permission calls: only the members this app calls.
package compat;

import android.app.Activity;
import android.content.Context;

public final class PermissionHelper {

    private PermissionHelper() {
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
