package listener;

import android.view.View;

import com.zalvitro.healthheartrate.activity.HomeHeartActivity;

/**
 * Forwards a click on the setting tab to the home screen.
 */
public class SettingClickListener implements View.OnClickListener {
    public final HomeHeartActivity activity;

    public SettingClickListener(HomeHeartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onSettingClick(view);
    }
}
