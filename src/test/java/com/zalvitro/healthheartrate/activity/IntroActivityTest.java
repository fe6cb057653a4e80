/*
 * Robolectric tests of the three-page intro. Continue moves the pager one page, and on the last
 * page it starts PermissionActivity as a new, cleared task. Clicks are throttled on RxJava's
 * computation scheduler, which the tests replace with a TestScheduler so the throttle window can
 * be moved by hand.
 */
package com.zalvitro.healthheartrate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.xf.zhengjuexpert.R;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    private static String shownNote(IntroActivity a) {
        // Reads tv_note under the pager's first child, which holds the page shown.
        return ((TextView) a.binding.pager.getChildAt(0).findViewById(R.id.tv_note)).getText().toString();
    }

    /** The clock of the throttle's scheduler. */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void useTestClock() {
        // Every request for the computation scheduler gets the test clock; this has to be in place
        // before the activity subscribes.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @After
    public void resetClock() {
        // Restores the default schedulers so later tests run on real time.
        RxJavaPlugins.reset();
    }

    private void runClockTo(long ms) {
        clock.advanceTimeTo(ms, TimeUnit.MILLISECONDS);
    }

    @Test
    public void continueWalksThreePagesThenOpensPermission() {
        IntroActivity a = Robolectric.buildActivity(IntroActivity.class).setup().get();
        assertEquals(a.getString(R.string.note_continue1), shownNote(a));
        a.findViewById(R.id.btn_continue).performClick();
        assertEquals(a.getString(R.string.note_continue2), shownNote(a));
        // The indicator dot for the second page is fully opaque.
        assertEquals(1f, a.binding.indicator.getChildAt(1).getAlpha(), 0f);
        // At 1000 ms a click passes the one-second throttle that followed the click at 0.
        runClockTo(1000);
        a.findViewById(R.id.btn_continue).performClick();
        assertEquals(a.getString(R.string.note_continue3), shownNote(a));
        // The third page is shown, but nothing has been started yet.
        assertNull(shadowOf(a).getNextStartedActivity());
        runClockTo(2000);
        a.findViewById(R.id.btn_continue).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
    }

    @Test
    public void clicksWithinOneSecondOfAHandledClickAreDropped() {
        IntroActivity a = Robolectric.buildActivity(IntroActivity.class).setup().get();
        a.findViewById(R.id.btn_continue).performClick();
        runClockTo(400);
        // The clicks at 400 and 999 ms fall inside the window after the click at 0 and are
        // dropped; the click at 1000 passes.
        a.findViewById(R.id.btn_continue).performClick();
        runClockTo(999);
        a.findViewById(R.id.btn_continue).performClick();
        assertEquals(1, a.binding.pager.getCurrentItem());
        runClockTo(1000);
        a.findViewById(R.id.btn_continue).performClick();
        assertEquals(2, a.binding.pager.getCurrentItem());
    }
}
