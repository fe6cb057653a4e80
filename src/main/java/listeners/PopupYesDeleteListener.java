package listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.zalvitro.healthheartrate.activity.HomeHeartActivity;
import com.zalvitro.healthheartrate.activity.PermissionActivity;

/**
 * "Yes" of the permission popup: closes it and goes on to the home screen without the camera,
 * as PermissionActivity.onContinueClick does when the permission is granted.
 */
public class PopupYesDeleteListener implements View.OnClickListener {
    public final PermissionActivity activity;
    public final Dialog dialog;

    public PopupYesDeleteListener(PermissionActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.startActivity(new Intent(activity, HomeHeartActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
