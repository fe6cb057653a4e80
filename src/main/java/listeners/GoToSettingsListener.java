/*
 * Runs when the user presses the camera-denied dialog's button. It builds a settings intent for
 * this app's package and starts it from PermissionActivity.
 */
package listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.zalvitro.healthheartrate.activity.PermissionActivity;

/**
 * Button of the camera-denied dialog: opens this app's details page in system settings.
 */
public class GoToSettingsListener implements DialogInterface.OnClickListener {
    public final PermissionActivity activity;

    public GoToSettingsListener(PermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The package: URI selects which app's details page settings opens.
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        // Started for a result with request code 0, so PermissionActivity is called back when the
        // user returns.
        activity.startActivityForResult(intent, 0);
    }
}
