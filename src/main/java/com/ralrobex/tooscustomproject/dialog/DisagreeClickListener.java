/*
 * Handles the dialog's decline button: it dismisses the dialog and, if a host listener was
 * attached, finishes that host's activity without storing anything.
 */
package com.ralrobex.tooscustomproject.dialog;

import android.view.View;

public class DisagreeClickListener implements View.OnClickListener {

    public final ProtocolDialog dialog;

    public DisagreeClickListener(ProtocolDialog protocolDialog) {
        this.dialog = protocolDialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();

        ProtocolDialog.ProtocolDialogListener listener = dialog.listener;
        if (listener != null) {
            ((AgreementHostActivity) listener).activity.finish();
        }
    }
}
