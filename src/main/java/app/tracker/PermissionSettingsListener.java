/*
 * Positive-button handler for the camera permission dialog; it sends the user to the system
 * settings for this app.
 */
package app.tracker;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class PermissionSettingsListener implements DialogInterface.OnClickListener {

    public final MeasureFragment fragment;

    // Opens this app's details page in the system settings.
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MeasureFragment target = this.fragment;
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // Builds a package: URI from the activity's package name, which the settings action uses
        // to pick the app; getActivity() must be non-null here.
        intent.setData(Uri.parse(new StringBuilder("package:").append(target.getActivity().getPackageName()).toString()));
        target.startActivityForResult(intent, 0);
    }

    public PermissionSettingsListener(MeasureFragment fragment) {
        this.fragment = fragment;
    }
}
