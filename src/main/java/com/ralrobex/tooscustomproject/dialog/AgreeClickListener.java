/*
 * Handles a tap on the agreement dialog's accept button: it closes the dialog and, when a host
 * listener is attached, stores the agreement flag and starts the main screen from the host's
 * activity.
 */
package com.ralrobex.tooscustomproject.dialog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zalvitro.healthheartrate.activity.ToolsMainActivity;

public class AgreeClickListener implements View.OnClickListener {

    public final ProtocolDialog dialog;

    public AgreeClickListener(ProtocolDialog protocolDialog) {
        this.dialog = protocolDialog;
    }


    @Override
    public void onClick(View v) {
        dialog.dismiss();

        ProtocolDialog.ProtocolDialogListener listener = dialog.listener;
        if (listener != null) {
            // The cast relies on the listener being the AgreementHostActivity that SplashActivity
            // assigns; the stored key is the one SplashActivity checks, so later launches skip the
            // dialog.
            AgreementHostActivity host = (AgreementHostActivity) listener;
            // Remember the accepted agreement, then open the main screen
            AppPreferences.getInstance(host.activity).get().preferences.edit().putBoolean("isAgressment", true).apply();
            Activity activity = host.activity;
            activity.startActivity(new Intent(activity, ToolsMainActivity.class));
        }

    }
}
