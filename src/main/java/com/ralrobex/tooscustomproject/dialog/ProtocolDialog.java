/*
 * Builds the agreement dialog from its layout and wires four buttons to listeners that each
 * receive this dialog, so they can dismiss it and read its listener field.
 */
package com.ralrobex.tooscustomproject.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.xf.zhengjuexpert.R;

public class ProtocolDialog extends Dialog {

    public ProtocolDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        // Touches outside the dialog do not dismiss it, leaving the buttons as the way to answer.
        setCanceledOnTouchOutside(false);
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.dialog_protocol_layout, null);
        setContentView(inflate);
        inflate.findViewById(R.id.agreen).setOnClickListener(new AgreeClickListener(this));
        inflate.findViewById(R.id.not_agreen).setOnClickListener(new DisagreeClickListener(this));
        inflate.findViewById(R.id.protocol_url_1).setOnClickListener(new OpenPrivacyListener(this));
        inflate.findViewById(R.id.protocol_url_2).setOnClickListener(new OpenTermsListener(this));

    }


    public interface ProtocolDialogListener {


    }

    public Context context;
    /**
     * Stays null until the caller assigns it after construction; the accept and decline listeners
     * check for null and skip their follow-up step in that case.
     */
    public ProtocolDialogListener listener;

}
