/*
 * Starts the Lottie animation on the activity's aHeartBeat view and sets it to play at three times
 * normal speed.
 */
package app.heartrate.measure;

import com.airbnb.lottie.LottieAnimationView;
import com.zalvitro.healthheartrate.MainActivity;

public class LottiePlayRunnable implements Runnable {
    public final MainActivity activity;

    public LottiePlayRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void run() {
        LottieAnimationView lottieAnimationView = this.activity.binding.aHeartBeat;
        lottieAnimationView.playAnimation();
        this.activity.binding.aHeartBeat.setSpeed(3.0f);
    }
}
