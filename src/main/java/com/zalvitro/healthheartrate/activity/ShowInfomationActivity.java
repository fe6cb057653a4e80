/*
 * Inflates a full-screen layout, checks that it holds the sbBpm seek bar, and keeps the root and
 * that seek bar in a ShowInfomationBinding before showing the root.
 */
package com.zalvitro.healthheartrate.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.view.WindowManager;

import app.binding.ShowInfomationBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.xf.zhengjuexpert.R;

import base.BaseActivity;

import androidx.viewbinding.ViewBindings;

public final class ShowInfomationActivity extends BaseActivity {
    /**
     * Null until onCreate succeeds. It then holds the ConstraintLayout root and the sbBpm SeekBar.
     */
    public ShowInfomationBinding binding;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View inflate = getLayoutInflater().inflate(R.layout.activity_show_infomation, null, false);
        int id = R.id.sbBpm;
        SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(inflate, R.id.sbBpm);
        if (seekBar != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            this.binding = new ShowInfomationBinding(constraintLayout, seekBar);
            setContentView(constraintLayout);
            return;
        }
        // Reached only when sbBpm is not in the layout. The message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
