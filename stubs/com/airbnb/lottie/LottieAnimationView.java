// Stand-in for Lottie's LottieAnimationView: an ImageView that keeps the play state and speed;
// the animation itself is not drawn. Only the members this app calls.
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {

    private boolean animating;
    private float speed = 1f;

    public LottieAnimationView(Context context) {
        super(context);
    }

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
        this.speed = speed;
    }
}
