package com.ralrobex.tooscustomproject.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

/**
 * The protocol dialog's user-agreement link: opens the agreement page in XieYiActivity.
 */
public class OpenTermsListener implements View.OnClickListener {
    public final ProtocolDialog dialog;

    public OpenTermsListener(ProtocolDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Context context = dialog.context;
        Intent intent = new Intent(context, XieYiActivity.class);
        intent.putExtra("TITLE", "用户协议");
        intent.putExtra("CONTENT", "https://apps.example/agreement/user.html");
        context.startActivity(intent);
    }
}
