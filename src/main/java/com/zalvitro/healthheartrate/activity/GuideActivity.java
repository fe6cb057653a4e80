/*
 * Shows a full-screen guide screen with an animation, a close icon and a button. onCreate binds
 * the three views into a StatusItemBinding and wires both the icon and the button to handlers that
 * only finish the activity. Whenever window focus changes, a fixed system UI visibility value is
 * applied to the decor view again.
 */
package com.zalvitro.healthheartrate.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.xf.zhengjuexpert.R;

import base.BaseActivity;

import app.binding.StatusItemBinding;

import androidx.viewbinding.ViewBindings;

public class GuideActivity extends BaseActivity {

    /**
     * Holds the views found in onCreate; the click listeners reach the icon and the button through
     * its imageView and buttonView fields.
     */
    public StatusItemBinding binding;

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View view = getLayoutInflater().inflate(R.layout.activity_guide, null, false);
        // Bind the views; the id of the first missing one is reported below.
        int id = R.id.animLoading;
        LottieAnimationView animLoading = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.animLoading);
        if (animLoading != null) {
            id = R.id.btn_i_got_it;
            AppCompatButton btnGotIt = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btn_i_got_it);
            if (btnGotIt != null) {
                id = R.id.img_close;
                AppCompatImageView imgClose = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.img_close);
                if (imgClose != null) {
                    RelativeLayout root = (RelativeLayout) view;
                    // imgClose and btnGotIt are passed in here, and the listeners below read them
                    // back through imageView and buttonView with casts that succeed only if those
                    // fields hold these two views.
                    binding = new StatusItemBinding(root, animLoading, btnGotIt, imgClose, 1);
                    setContentView(root);

                    ((AppCompatImageView) binding.imageView).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            GuideActivity.this.onCloseClick(view);
                        }
                    });

                    ((AppCompatButton) binding.buttonView).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            GuideActivity.this.onGotItClick(view);
                        }
                    });
                    return;
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    public void onCloseClick(View view) {
        finish();
    }

    /**
     * Has the same effect as onCloseClick: both ways out only finish the activity.
     */
    public void onGotItClick(View view) {
        finish();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus change, whether focus is gained or lost, and applies the same
        // visibility value to the decor view each time.
        getWindow().getDecorView().setSystemUiVisibility(5894);
    }
}
