/*
 * Pins the loading screen's timing. Robolectric's main looper only moves when the test advances
 * its clock, so the test steps time by hand. Nothing may happen by 900 ms. By 1000 ms the home
 * screen must have been started and the loading screen must be finishing.
 */
package com.zalvitro.healthheartrate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ToolsMainActivityTest {

    @Test
    public void opensHomeAfterOneSecondAndCloses() {
        Activity loading = Robolectric.buildActivity(ToolsMainActivity.class).setup().get();
        // 900 ms is short of the delay, so no activity has been started and the screen is not
        // finishing yet.
        ShadowLooper.idleMainLooper(900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(loading).getNextStartedActivity());
        assertFalse(loading.isFinishing());
        // The extra 100 ms brings the clock to 1000 ms, which must be enough for the delayed step
        // to run.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(HomeHeartActivity.class.getName(), shadowOf(loading).getNextStartedActivity().getComponent().getClassName());
        assertTrue(loading.isFinishing());
    }
}
