/*
 * Dialog button handler that cancels the dialog it belongs to; MeasureFragment's permission dialog
 * uses its single shared INSTANCE for the negative button.
 */
package app.tracker;

import android.content.DialogInterface;

public final class PermissionCancelListener implements DialogInterface.OnClickListener {
    public static final PermissionCancelListener INSTANCE = new PermissionCancelListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
