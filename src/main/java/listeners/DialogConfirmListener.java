package listeners;

import android.app.Dialog;
import android.view.View;

import com.zalvitro.healthheartrate.activity.BPMResultActivity;
import com.zalvitro.healthheartrate.database.UserModelDatabase;

/**
 * Delete button of the result screen's delete dialog: deletes the shown record and goes home to
 * the tracker tab.
 */
public class DialogConfirmListener implements View.OnClickListener {
    public final BPMResultActivity activity;
    public final Dialog dialog;

    public DialogConfirmListener(BPMResultActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        UserModelDatabase.getInstance(activity).userModelDao().delete(activity.heartRecord);
        activity.goHome();
    }
}
