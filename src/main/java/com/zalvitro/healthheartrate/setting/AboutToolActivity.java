/*
 * Shows the about screen built entirely in code. It reads the installed version name, then stacks
 * a back label, the app name and the version text top to bottom in a vertical LinearLayout.
 * Tapping the back label closes the activity.
 */
package com.zalvitro.healthheartrate.setting;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xf.zhengjuexpert.R;

import base.BaseActivity;

/**
 * About page: a back title, the app's name and its version. The views are built here, no layout.
 */
public class AboutToolActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String version;
        try {
            // Looks up this app's own package. The checked exception is rethrown as
            // IllegalStateException rather than handled, which would crash onCreate.
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // setPadding takes raw pixels, not dp, so the spacing looks smaller on denser screens.
        root.setPadding(48, 48, 48, 48);
        TextView back = new TextView(this);
        back.setText("‹ " + getString(R.string.about_us));
        // setTextSize with a bare number is in scaled pixels, so it follows the user's font-size
        // setting.
        back.setTextSize(20);
        back.setOnClickListener(v -> finish());
        TextView name = new TextView(this);
        name.setText(getString(R.string.app_name));
        name.setTextSize(24);
        name.setPadding(0, 48, 0, 0);
        TextView versionText = new TextView(this);
        versionText.setText("Version " + version);
        // Adding order sets the display order: back label, then name, then version.
        root.addView(back);
        root.addView(name);
        root.addView(versionText);
        setContentView(root);
    }
}
