package listeners;

import android.app.Dialog;

import com.zalvitro.healthheartrate.activity.PermissionActivity;

/**
 * "No" of the permission popup: closes the popup and stays on the permission screen.
 */
public class PopupNoCancelListener extends DialogDismissListener {

    public PopupNoCancelListener(PermissionActivity activity, Dialog dialog) {
        super(activity, dialog);
    }
}
