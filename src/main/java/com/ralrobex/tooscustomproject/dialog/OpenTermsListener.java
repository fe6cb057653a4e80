package com.ralrobex.tooscustomproject.dialog;

/**
 * The protocol dialog's user-agreement link: opens the agreement page in XieYiActivity.
 */
public class OpenTermsListener extends OpenPrivacyListener {
    public OpenTermsListener(ProtocolDialog dialog) {
        super(dialog, "用户协议", "https://apps.example/agreement/user.html");
    }
}
