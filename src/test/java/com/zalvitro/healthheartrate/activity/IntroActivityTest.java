package com.zalvitro.healthheartrate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import com.xf.zhengjuexpert.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    private static String shownNote(IntroActivity a) {
        return ((TextView) a.binding.pager.getChildAt(0).findViewById(R.id.tv_note)).getText().toString();
    }

    /** Lets the main looper's clock run to the given uptime. */
    private static void runClockTo(long uptimeMs) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(uptimeMs - SystemClock.uptimeMillis()));
    }

    @Test
    public void continueWalksThreePagesThenOpensPermission() {
        IntroActivity a = Robolectric.buildActivity(IntroActivity.class).setup().get();
        assertEquals(a.getString(R.string.note_continue1), shownNote(a));
        a.findViewById(R.id.btn_continue).performClick();
        assertEquals(a.getString(R.string.note_continue2), shownNote(a));
        assertEquals(1f, a.binding.indicator.getChildAt(1).getAlpha(), 0f);
        runClockTo(SystemClock.uptimeMillis() + 1000);
        a.findViewById(R.id.btn_continue).performClick();
        assertEquals(a.getString(R.string.note_continue3), shownNote(a));
        assertNull(shadowOf(a).getNextStartedActivity());
        runClockTo(SystemClock.uptimeMillis() + 1000);
        a.findViewById(R.id.btn_continue).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
    }

    @Test
    public void clicksWithinOneSecondOfAHandledClickAreDropped() {
        IntroActivity a = Robolectric.buildActivity(IntroActivity.class).setup().get();
        long start = SystemClock.uptimeMillis();
        a.findViewById(R.id.btn_continue).performClick();
        runClockTo(start + 400);
        a.findViewById(R.id.btn_continue).performClick();
        runClockTo(start + 999);
        a.findViewById(R.id.btn_continue).performClick();
        assertEquals(1, a.binding.pager.getCurrentItem());
        runClockTo(start + 1000);
        a.findViewById(R.id.btn_continue).performClick();
        assertEquals(2, a.binding.pager.getCurrentItem());
    }
}
