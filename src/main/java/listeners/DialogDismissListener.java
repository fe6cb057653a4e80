package listeners;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * Cancel button of the result screen's delete dialog: closes the dialog and keeps the record.
 */
public class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener(Activity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
