/*
 * Shows a full-screen loading splash and, one second later, replaces itself with
 * HomeHeartActivity. onCreate first confirms that the layout holds the Lottie animation view, the
 * rlLoading layout and the tv_loading text, throwing with the missing view's name otherwise. Only
 * then does it show the layout and schedule the switch to the home screen.
 */
package com.zalvitro.healthheartrate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.xf.zhengjuexpert.R;

import base.BaseActivity;

import androidx.viewbinding.ViewBindings;

public class ToolsMainActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View inflate = getLayoutInflater().inflate(R.layout.activity_splash_tools, null, false);
        // As in the other screens, id always holds the view currently being looked up, so the
        // exception names the first one missing.
        int id = R.id.animLoading_splash;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.animLoading_splash);
        if (lottieAnimationView != null) {
            id = R.id.rlLoading;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rlLoading);
            if (relativeLayout != null) {
                id = R.id.tv_loading;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_loading);
                if (appCompatTextView != null) {
                    setContentView((RelativeLayout) inflate);
                    // open the home screen after a short splash
                    new Handler().postDelayed(new Runnable() {
                        @Override

                        public void run() {

                            Intent intent = new Intent(ToolsMainActivity.this, HomeHeartActivity.class);

                            ToolsMainActivity.this.startActivity(intent);

                            // Finishing after starting the home screen takes the splash off the
                            // back stack, so back from HomeHeartActivity does not show it again.
                            ToolsMainActivity.this.finish();
                        }
                    }, 1000);
                    return;
                }
            }
        }
        // Reached only when one of the three splash views is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }


}
