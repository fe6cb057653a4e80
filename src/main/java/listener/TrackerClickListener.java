package listener;

import android.view.View;

import com.zalvitro.healthheartrate.activity.HomeHeartActivity;

/**
 * Forwards a click on the tracker tab to the home screen.
 */
public class TrackerClickListener implements View.OnClickListener {
    public final HomeHeartActivity activity;

    public TrackerClickListener(HomeHeartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onTrackerClick(view);
    }
}
