/*
 * Passes a click, with the clicked view, on to the activity's onBackClick handler.
 */
package app.heartrate.measure;

import android.view.View;

import com.zalvitro.healthheartrate.MainActivity;

public class MainClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackClick(view);
    }
}
