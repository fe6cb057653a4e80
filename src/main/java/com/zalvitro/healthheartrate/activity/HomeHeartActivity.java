/*
 * Hosts a four-tab home screen. onCreate binds the layout into a HomeHeartBinding, then
 * setUpScreen shows the starting fragment chosen by the intent and attaches click listeners to the
 * four tab layouts. Each tab handler replaces the fragment in the frag_ctn_home container with a
 * new instance and calls highlightTab, which colours the chosen label and icon and greys the rest;
 * the measure tab also swaps in its filled icon, which the other three tabs reset. Back presses
 * are counted in shared preferences, and only every other one reaches the dispatcher.
 */
package com.zalvitro.healthheartrate.activity;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.view.WindowManager;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.xf.zhengjuexpert.R;

import base.BaseActivity;

import listener.HistoryClickListener;
import listener.MeasureClickListener;
import listener.SettingClickListener;
import listener.TrackerClickListener;

import app.binding.HomeHeartBinding;

import app.tracker.TrackerFragment;
import app.tracker.MeasureFragment;
import app.tracker.HistoryFragment;

import app.tracker.ProfileFragment;

import androidx.core.content.ContextCompat;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationBarView;

public class HomeHeartActivity extends BaseActivity {

    /**
     * Null until onCreate has found every view; the tab handlers and highlightTab all dereference
     * it.
     */
    public HomeHeartBinding binding;
    /**
     * Set in setUpScreen, so a tab handler called before that would throw.
     */
    public FragmentManager fragmentManager;
    /**
     * Static, so these references outlive this activity instance and are overwritten by each new
     * instance's setUpScreen.
     */
    public static RelativeLayout measureLayout;
    public static RelativeLayout trackerLayout;
    public static RelativeLayout historyLayout;
    public static RelativeLayout settingLayout;

    /**
     * Read from the intent's "setFragment" extra: 1 opens the tracker tab, and any other value
     * opens the measure tab.
     */
    public int initialFragment = 0;
    /**
     * Read from the "firstOpenApp" extra; 1 makes the next onResume show a toast once, after which
     * it is cleared to 0.
     */
    public int firstOpenApp = 0;

    /**
     * A new fragment replaces the current one even when the measure tab is already showing, so its
     * state starts over.
     */
    public void onMeasureClick(View view) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.frag_ctn_home, new MeasureFragment());
        transaction.commit();
        binding.iconMeasure.setImageResource(R.drawable.ic_measure);
        highlightTab(binding.tvMeasure, binding.iconMeasure);
    }

    /**
     * Swapping back to the unchecked heart image keeps the measure icon from staying filled while
     * another tab is active.
     */
    public void onTrackerClick(View view) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.frag_ctn_home, new TrackerFragment());
        transaction.commit();
        resetMeasureIcon();
        highlightTab(binding.tvTracker, binding.iconTracker);
    }

    public void onHistoryClick(View view) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.frag_ctn_home, new HistoryFragment());
        transaction.commit();
        resetMeasureIcon();
        highlightTab(binding.tvHistory, binding.iconHistory);
    }

    public void onSettingClick(View view) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.frag_ctn_home, new ProfileFragment());
        transaction.commit();
        resetMeasureIcon();
        highlightTab(binding.tvSetting, binding.iconSetting);
    }

    /**
     * Overwritten from preferences at the start of each back press, so its initial value is never
     * used.
     */
    public int backPressCount = 0;

    /**
     * The count is kept in shared preferences under KEY_COUNT_BACK_APP, so it carries over between
     * launches. An unset key reads as 1, so the first press sees 1 (odd), stores 2 and goes back
     * through the dispatcher; the next press sees 2 (even), stores 3 and only shows a toast; later
     * presses keep alternating.
     */
    @Override
    public void onBackPressed() {
        backPressCount = getSharedPreferences(getPackageName(), Context.MODE_MULTI_PROCESS).getInt("KEY_COUNT_BACK_APP", 1);
        getSharedPreferences(getPackageName(), Context.MODE_MULTI_PROCESS).edit().putInt("KEY_COUNT_BACK_APP", backPressCount + 1).apply();
        if (backPressCount % 2 == 0) {
            Toast.makeText(HomeHeartActivity.this, "Show Dialog", Toast.LENGTH_SHORT).show();
            return;
        }
        // The dispatcher runs any registered back callbacks and otherwise falls back to the
        // activity's default back handling.
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View view = getLayoutInflater().inflate(R.layout.activity_home_heart, null, false);
        // Bind the views; the id of the first missing one is reported below.
        int id = R.id.bottom_nav;
        NavigationView bottomNavView = (NavigationView) ViewBindings.findChildViewById(view, R.id.bottom_nav);
        if (bottomNavView != null) {
            id = R.id.bottom_nav_home;
            BottomNavigationView bottomNavHome = (BottomNavigationView) ViewBindings.findChildViewById(view,
                    R.id.bottom_nav_home);
            if (bottomNavHome != null) {
                // Unlike the other lookups, id is set to the container only in the else branch
                // below, so the error message still names the container when it is missing.
                FrameLayout fragContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.frag_ctn_home);
                if (fragContainer != null) {
                    id = R.id.history;
                    RelativeLayout history = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.history);
                    if (history != null) {
                        id = R.id.iconHistory;
                        ImageView iconHistory = (ImageView) ViewBindings.findChildViewById(view, R.id.iconHistory);
                        if (iconHistory != null) {
                            id = R.id.iconMeasure;
                            ImageView iconMeasure = (ImageView) ViewBindings.findChildViewById(view, R.id.iconMeasure);
                            if (iconMeasure != null) {
                                id = R.id.iconSetting;
                                ImageView iconSetting = (ImageView) ViewBindings.findChildViewById(view, R.id.iconSetting);
                                if (iconSetting != null) {
                                    id = R.id.iconTracker;
                                    ImageView iconTracker = (ImageView) ViewBindings.findChildViewById(view,
                                            R.id.iconTracker);
                                    if (iconTracker != null) {
                                        id = R.id.lnBottom;
                                        LinearLayout lnBottom = (LinearLayout) ViewBindings.findChildViewById(view,
                                                R.id.lnBottom);
                                        if (lnBottom != null) {
                                            id = R.id.measure;
                                            RelativeLayout measure = (RelativeLayout) ViewBindings.findChildViewById(view,
                                                    R.id.measure);
                                            if (measure != null) {
                                                id = R.id.setting;
                                                RelativeLayout setting = (RelativeLayout) ViewBindings
                                                        .findChildViewById(view, R.id.setting);
                                                if (setting != null) {
                                                    id = R.id.tracker;
                                                    RelativeLayout tracker = (RelativeLayout) ViewBindings
                                                            .findChildViewById(view, R.id.tracker);
                                                    if (tracker != null) {
                                                        id = R.id.tvHistory;
                                                        TextView tvHistory = (TextView) ViewBindings
                                                                .findChildViewById(view, R.id.tvHistory);
                                                        if (tvHistory != null) {
                                                            id = R.id.tvMeasure;
                                                            TextView tvMeasure = (TextView) ViewBindings
                                                                    .findChildViewById(view, R.id.tvMeasure);
                                                            if (tvMeasure != null) {
                                                                id = R.id.tvSetting;
                                                                TextView tvSetting = (TextView) ViewBindings
                                                                        .findChildViewById(view, R.id.tvSetting);
                                                                if (tvSetting != null) {
                                                                    id = R.id.tvTracker;
                                                                    TextView tvTracker = (TextView) ViewBindings
                                                                            .findChildViewById(view, R.id.tvTracker);
                                                                    if (tvTracker != null) {
                                                                        RelativeLayout root = (RelativeLayout) view;
                                                                        binding = new HomeHeartBinding(root,
                                                                                bottomNavView, bottomNavHome,
                                                                                fragContainer, history, iconHistory,
                                                                                iconMeasure, iconSetting, iconTracker,
                                                                                lnBottom, measure, setting, tracker,
                                                                                tvHistory, tvMeasure, tvSetting,
                                                                                tvTracker);
                                                                        setContentView(root);
                                                                        // Runs only after the binding and content view are
                                                                        // set, since it reads binding fields and its tab
                                                                        // handlers change their views.
                                                                        setUpScreen();
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    id = R.id.frag_ctn_home;
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    private void setUpScreen() {
        // Both extras default to 0, so a launch without them opens the measure tab and shows no
        // toast.
        initialFragment = getIntent().getIntExtra("setFragment", 0);
        firstOpenApp = getIntent().getIntExtra("firstOpenApp", 0);
        fragmentManager = getSupportFragmentManager();


        // Each new activity overwrites these statics, so they point at the views of the most
        // recent instance.
        measureLayout = binding.measure;
        trackerLayout = binding.tracker;
        historyLayout = binding.history;
        settingLayout = binding.setting;


        // Only 1 selects tracker; every other value falls to measure. Replacing drops a fragment
        // restored into the container, so a recreated screen shows just the one.
        if (initialFragment == 1) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.frag_ctn_home, new TrackerFragment());
            transaction.commit();
            resetMeasureIcon();
            highlightTab(binding.tvTracker, binding.iconTracker);

        } else {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.frag_ctn_home, new MeasureFragment());
            transaction.commit();
            binding.iconMeasure.setImageResource(R.drawable.ic_measure);
            highlightTab(binding.tvMeasure, binding.iconMeasure);
        }

        binding.bottomNavHome.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {});


        // Tab switching is driven by clicks on these four RelativeLayouts; each listener object is
        // given this activity.
        binding.measure.setOnClickListener(new MeasureClickListener(this));

        binding.tracker.setOnClickListener(new TrackerClickListener(this));

        binding.history.setOnClickListener(new HistoryClickListener(this));

        binding.setting.setOnClickListener(new SettingClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared after the first toast, so later resumes of this instance skip it; a
        // recreated instance reads the extra again and can show it once more.
        if (firstOpenApp == 1) {
            Toast.makeText(HomeHeartActivity.this, "Show Dialog", Toast.LENGTH_SHORT).show();
            firstOpenApp = 0;
        }
    }

    /**
     * Sets all four labels and all four icons to the unchecked colour, then colours only the given
     * pair as checked. For example, highlightTab(tvHistory, iconHistory) leaves History as the
     * only tab in bottom_check.
     */
    public final void highlightTab(TextView textView, ImageView imageView) {
        binding.tvHistory.setTextColor(getColor(R.color.bottom_uncheck));
        binding.tvMeasure.setTextColor(getColor(R.color.bottom_uncheck));
        binding.tvSetting.setTextColor(getColor(R.color.bottom_uncheck));
        binding.tvTracker.setTextColor(getColor(R.color.bottom_uncheck));
        textView.setTextColor(getColor(R.color.bottom_check));

        // SRC_IN tints the icon's opaque pixels with the colour and keeps its shape.
        binding.iconMeasure.setColorFilter(ContextCompat.getColor(this, R.color.bottom_uncheck), PorterDuff.Mode.SRC_IN);
        binding.iconTracker.setColorFilter(ContextCompat.getColor(this, R.color.bottom_uncheck), PorterDuff.Mode.SRC_IN);
        binding.iconHistory.setColorFilter(ContextCompat.getColor(this, R.color.bottom_uncheck), PorterDuff.Mode.SRC_IN);
        binding.iconSetting.setColorFilter(ContextCompat.getColor(this, R.color.bottom_uncheck), PorterDuff.Mode.SRC_IN);

        imageView.setColorFilter(ContextCompat.getColor(this, R.color.bottom_check), PorterDuff.Mode.SRC_IN);

    }

    /**
     * Changes the icon of the bottom navigation menu item with id measure, not the ImageView that
     * the tab handlers use.
     */
    public final void resetMenuMeasureIcon() {
        binding.bottomNavHome.getMenu().findItem(R.id.measure).setIcon(R.drawable.menu_heart_uncheck);
    }

    /**
     * Changes only the measure tab's image; its tint is left to highlightTab.
     */
    public final void resetMeasureIcon() {
        binding.iconMeasure.setImageResource(R.drawable.menu_heart_uncheck);
    }
}
