// Stand-in for androidx.core's ActivityCompat permission calls: only the members this app calls.
// Like ActivityCompat, it extends the ContextCompat stand-in, so checkSelfPermission is the same call.
package compat;

import android.app.Activity;

public final class PermissionHelper extends ContextHelper {

    private PermissionHelper() {
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
