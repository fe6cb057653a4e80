package listeners;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * Cancel button of the result screen's delete dialog: closes the dialog and keeps the record.
 */
public class DialogDismissListener implements View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;

    public DialogDismissListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
