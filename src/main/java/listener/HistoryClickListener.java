package listener;

import android.view.View;

import com.zalvitro.healthheartrate.activity.HomeHeartActivity;

/**
 * Forwards a click on the history tab to the home screen.
 */
public class HistoryClickListener implements View.OnClickListener {
    public final HomeHeartActivity activity;

    public HistoryClickListener(HomeHeartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onHistoryClick(view);
    }
}
