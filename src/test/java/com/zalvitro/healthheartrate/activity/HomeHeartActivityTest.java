/*
 * Robolectric tests of the home screen's bottom bar. Each tab puts one fragment in frag_ctn_home
 * and colours only its own label and icon. The "setFragment" and "firstOpenApp" extras choose the
 * first tab and a one-time toast. Back presses alternate between leaving and staying.
 */
package com.zalvitro.healthheartrate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.xf.zhengjuexpert.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeHeartActivityTest {

    private static HomeHeartActivity start(String extra, int value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeHeartActivity.class).putExtra(extra, value);
        return Robolectric.buildActivity(HomeHeartActivity.class, intent).setup().get();
    }

    /** The one fragment view in the container holds the given view, and only the given tab is coloured. */
    private static void assertShown(HomeHeartActivity home, int fragmentViewId, TextView label, ImageView icon) {
        ViewGroup container = home.findViewById(R.id.frag_ctn_home);
        assertEquals(1, container.getChildCount());
        // Each fragment is recognised by a view only it holds, such as btn_flash for measure or
        // barChart for tracker.
        assertNotNull(container.getChildAt(0).findViewById(fragmentViewId));
        int check = home.getColor(R.color.bottom_check);
        for (TextView tab : new TextView[]{home.binding.tvMeasure, home.binding.tvTracker, home.binding.tvHistory, home.binding.tvSetting}) {
            // Only the chosen label may carry the check colour; every other label must not.
            assertEquals(tab == label, tab.getCurrentTextColor() == check);
        }
        // PorterDuffColorFilter equality compares both the colour and the mode.
        assertEquals(new PorterDuffColorFilter(check, PorterDuff.Mode.SRC_IN), icon.getColorFilter());
    }

    @Test
    public void theTabsSwapTheFragmentAndRecolourTheBar() {
        HomeHeartActivity home = start("setFragment", 0);
        assertShown(home, R.id.btn_flash, home.binding.tvMeasure, home.binding.iconMeasure);
        home.binding.tracker.performClick();
        assertShown(home, R.id.barChart, home.binding.tvTracker, home.binding.iconTracker);
        home.binding.history.performClick();
        assertShown(home, R.id.rcv_history, home.binding.tvHistory, home.binding.iconHistory);
        home.binding.setting.performClick();
        assertShown(home, R.id.rcv_profile, home.binding.tvSetting, home.binding.iconSetting);
        home.binding.measure.performClick();
        assertShown(home, R.id.btn_flash, home.binding.tvMeasure, home.binding.iconMeasure);
    }

    @Test
    public void onlySetFragmentOneOpensTheTracker() {
        HomeHeartActivity home = start("setFragment", 1);
        assertShown(home, R.id.barChart, home.binding.tvTracker, home.binding.iconTracker);
        home = start("setFragment", 2);
        // A value of 2 falls back to the measure tab, and no toast is shown.
        assertShown(home, R.id.btn_flash, home.binding.tvMeasure, home.binding.iconMeasure);
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void firstOpenToastsOnlyOnTheFirstResume() {
        HomeHeartActivity home = Robolectric.buildActivity(HomeHeartActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeHeartActivity.class).putExtra("firstOpenApp", 1))
                .setup().pause().resume().get();
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("Show Dialog", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backAlternatesBetweenLeavingAndStaying() {
        HomeHeartActivity first = start("setFragment", 0);
        // The alternation carries across instances: this screen finishes on its first back, then
        // the next screen's first back only toasts and its second back finishes.
        first.onBackPressed();
        assertTrue(first.isFinishing());
        HomeHeartActivity second = start("setFragment", 0);
        second.onBackPressed();
        assertFalse(second.isFinishing());
        assertEquals("Show Dialog", ShadowToast.getTextOfLatestToast());
        second.onBackPressed();
        assertTrue(second.isFinishing());
    }
}
