package app.binding;

import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The binding for R.layout.activity_show_infomation (ShowInfomationActivity). The screen reads
 * none of its views, so nothing is kept.
 */
public final class ShowInfomationBinding {
    public ShowInfomationBinding(ConstraintLayout root, SeekBar sbBpm) {
    }
}
