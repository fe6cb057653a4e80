package com.ralrobex.tooscustomproject.dialog;

import android.app.Activity;

/**
 * The protocol dialog's listener: it holds the activity that showed the dialog, which the agree
 * and disagree buttons act on.
 */
public class AgreementHostActivity implements ProtocolDialog.ProtocolDialogListener {
    public final Activity activity;

    public AgreementHostActivity(Activity activity) {
        this.activity = activity;
    }
}
