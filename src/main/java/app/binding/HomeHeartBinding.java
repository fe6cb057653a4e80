/*
 * Gives the home screen its bottom bar and four tab controls. The constructor receives seventeen
 * views and keeps thirteen. The root, the NavigationView, the fragment container and the bottom
 * LinearLayout are dropped. Each tab is kept as a clickable container, an icon and a label, so a
 * caller can restyle the selected tab.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

/** Binding for R.layout.activity_home_heart (HomeHeartActivity): the four tabs and their icons and labels. */
public final class HomeHeartBinding {
    public final BottomNavigationView bottomNavHome;
    /**
     * The four tabs use the same order in each group: history, measure, setting, tracker.
     */
    public final RelativeLayout history;
    public final RelativeLayout measure;
    public final RelativeLayout setting;
    public final RelativeLayout tracker;
    public final ImageView iconHistory;
    public final ImageView iconMeasure;
    public final ImageView iconSetting;
    public final ImageView iconTracker;
    public final TextView tvHistory;
    public final TextView tvMeasure;
    public final TextView tvSetting;
    public final TextView tvTracker;

    /**
     * Arguments are positional. Four RelativeLayout tabs, four ImageViews and four TextViews share
     * types, so passing two of a kind in the wrong order compiles and mislabels a tab.
     */
    public HomeHeartBinding(RelativeLayout root, NavigationView bottomNav, BottomNavigationView bottomNavHome, FrameLayout fragCtnHome, RelativeLayout history, ImageView iconHistory, ImageView iconMeasure, ImageView iconSetting, ImageView iconTracker, LinearLayout lnBottom, RelativeLayout measure, RelativeLayout setting, RelativeLayout tracker, TextView tvHistory, TextView tvMeasure, TextView tvSetting, TextView tvTracker) {
        this.bottomNavHome = bottomNavHome;
        this.history = history;
        this.measure = measure;
        this.setting = setting;
        this.tracker = tracker;
        this.iconHistory = iconHistory;
        this.iconMeasure = iconMeasure;
        this.iconSetting = iconSetting;
        this.iconTracker = iconTracker;
        this.tvHistory = tvHistory;
        this.tvMeasure = tvMeasure;
        this.tvSetting = tvSetting;
        this.tvTracker = tvTracker;
    }
}
