package com.ralrobex.tooscustomproject.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

/**
 * The protocol dialog's privacy-policy link: opens the policy page in XieYiActivity.
 * OpenTermsListener opens the user agreement the same way.
 */
public class OpenPrivacyListener implements View.OnClickListener {
    private final Context context;
    private final String title;
    private final String url;

    public OpenPrivacyListener(ProtocolDialog dialog) {
        this(dialog, "隐私政策", "https://apps.example/agreement/privacy.html");
    }

    OpenPrivacyListener(ProtocolDialog dialog, String title, String url) {
        this.context = dialog.context;
        this.title = title;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        context.startActivity(new Intent(context, XieYiActivity.class).putExtra("TITLE", title).putExtra("CONTENT", url));
    }
}
