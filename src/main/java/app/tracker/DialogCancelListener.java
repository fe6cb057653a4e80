/*
 * Dialog button handler that cancels whichever dialog it belongs to; one shared, stateless
 * INSTANCE serves every caller.
 */
package app.tracker;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
    public static final DialogCancelListener INSTANCE = new DialogCancelListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
