/*
 * Shows a titled page whose title and web address come from the starting Intent's TITLE and
 * CONTENT extras, loads that address in a WebView and closes on the back icon.
 */
package com.ralrobex.tooscustomproject.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.xf.zhengjuexpert.R;

import base.BaseActivity;

public class XieYiActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xieyi);

        Intent intent = getIntent();
        // Both extras must be present: getStringExtra returns null for a missing key, and toString
        // on null throws NullPointerException before any view is set.
        String title=intent.getStringExtra("TITLE").toString();
        String url=intent.getStringExtra("CONTENT").toString();

        TextView titleView=findViewById(R.id.title_tv);
        titleView.setText(title);
        // 加载外部链接
        WebView webView = findViewById(R.id.webview);
        // Load an external link
        webView.loadUrl(url);


        ImageView backIv;
        backIv=findViewById(R.id.backIv);
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
