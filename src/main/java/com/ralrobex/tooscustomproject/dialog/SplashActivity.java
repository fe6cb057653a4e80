/*
 * Shows the splash layout, then opens the agreement dialog while the stored agreement flag is
 * false, or starts the main screen directly once it is true.
 */
package com.ralrobex.tooscustomproject.dialog;

import android.content.Intent;
import android.os.Bundle;

import com.zalvitro.healthheartrate.activity.ToolsMainActivity;
import com.xf.zhengjuexpert.R;

import base.BaseActivity;

public class SplashActivity extends BaseActivity {

    public static final int INITIAL_STATE = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        if (!(AppPreferences.getInstance(this).get().preferences.getBoolean("isAgressment", false))) {
            ProtocolDialog protocolDialog = new ProtocolDialog(this, R.style.dialog);
            protocolDialog.show();
            // Assigned after show() returns; the listener is read only on a button tap, which is
            // processed after onCreate finishes, so it is in place by then.
            protocolDialog.listener = new AgreementHostActivity(this);
        } else {


            startActivity(new Intent(SplashActivity.this, ToolsMainActivity.class));

        }
    }

}
