package com.ralrobex.tooscustomproject.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

/**
 * The protocol dialog's privacy-policy link: opens the policy page in XieYiActivity.
 */
public class OpenPrivacyListener implements View.OnClickListener {
    public final ProtocolDialog dialog;

    public OpenPrivacyListener(ProtocolDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Context context = dialog.context;
        Intent intent = new Intent(context, XieYiActivity.class);
        intent.putExtra("TITLE", "隐私政策");
        intent.putExtra("CONTENT", "https://apps.example/agreement/privacy.html");
        context.startActivity(intent);
    }
}
