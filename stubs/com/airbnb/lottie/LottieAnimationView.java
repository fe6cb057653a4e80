// Stand-in for Lottie's LottieAnimationView: an ImageView that keeps the play state; the animation
// itself is not drawn (so its speed is not kept). Only the members this app calls.
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {

    private boolean animating;

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void playAnimation() {
        animating = true;
    }

    public void pauseAnimation() {
        animating = false;
    }

    public boolean isAnimating() {
        return animating;
    }

    public void setSpeed(float speed) {
    }
}
