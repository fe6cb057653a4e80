/*
 * Leaves the measuring screen for the guide. Any media player is stopped, released and set to null
 * so it is not used after release. The pending animRunnable callback is removed, and GuideActivity
 * is started for a result with request code 100.
 */
package app.heartrate.measure;

import android.content.Intent;
import android.view.View;

import com.zalvitro.healthheartrate.MainActivity;
import com.zalvitro.healthheartrate.activity.GuideActivity;

public class GuideClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public GuideClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        if (activity.mediaPlayer != null) {
            activity.mediaPlayer.stop();
            activity.mediaPlayer.release();
            activity.mediaPlayer = null;
        }
        activity.animHandler.removeCallbacks(activity.animRunnable);
        activity.startActivityForResult(new Intent(activity, GuideActivity.class), 100);
    }
}
