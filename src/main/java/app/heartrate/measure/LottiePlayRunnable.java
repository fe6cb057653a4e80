package app.heartrate.measure;

import com.airbnb.lottie.LottieAnimationView;
import com.zalvitro.healthheartrate.MainActivity;

/**
 * Starts the Lottie animation at triple speed.
 */
public class LottiePlayRunnable implements Runnable {
    public final MainActivity activity;

    public LottiePlayRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void run() {
        LottieAnimationView lottieAnimationView = this.activity.binding.animationView;
        // PLAY_OPTION is recorded before playAnimation() is called on the drawable directly.
        lottieAnimationView.userActionsTaken.add(LottieAnimationView.UserActionTaken.PLAY_OPTION);
        lottieAnimationView.lottieDrawable.playAnimation();
        this.activity.binding.animationView.setSpeed(3.0f);
    }
}
