package listener;

import android.view.View;

import com.zalvitro.healthheartrate.activity.HomeHeartActivity;

/**
 * Forwards a click on the measure tab to the home screen.
 */
public class MeasureClickListener implements View.OnClickListener {
    public final HomeHeartActivity activity;

    public MeasureClickListener(HomeHeartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onMeasureClick(view);
    }
}
