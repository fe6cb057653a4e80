/*
 * Dialog button handler that opens the system details page for this app, where a permission that
 * was denied can be granted.
 */
package app.tracker;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class OpenAppSettingsListener implements DialogInterface.OnClickListener {

    public final TrackerFragment fragment;

    public OpenAppSettingsListener(TrackerFragment trackerFragment) {
        this.fragment = trackerFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The package URI selects this app's details screen. getActivity() is used directly, so
        // the fragment must still be attached when the button is pressed.
        intent.setData(Uri.parse("package:" + this.fragment.getActivity().getPackageName()));
        this.fragment.startActivityForResult(intent, 0);
    }
}
