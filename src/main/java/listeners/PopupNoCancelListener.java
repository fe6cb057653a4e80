package listeners;

import android.app.Dialog;
import android.view.View;

import com.zalvitro.healthheartrate.activity.PermissionActivity;

/**
 * "No" of the permission popup: closes the popup and stays on the permission screen.
 */
public class PopupNoCancelListener implements View.OnClickListener {
    public final PermissionActivity activity;
    public final Dialog dialog;

    public PopupNoCancelListener(PermissionActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
