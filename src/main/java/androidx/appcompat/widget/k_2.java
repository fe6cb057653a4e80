package androidx.appcompat.widget;

import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The app's own binding for R.layout.activity_show_infomation (ShowInfomationActivity), kept
 * under the name its caller uses. The screen reads none of its views, so nothing is kept.
 */
public final class k_2 {
    public k_2(ConstraintLayout root, SeekBar sbBpm) {
    }
}
