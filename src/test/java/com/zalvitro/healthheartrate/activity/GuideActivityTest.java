/*
 * A single Robolectric test. On the measurement screen, the question icon releases the heartbeat
 * sound and starts the guide for a result with request code 100. The guide, opened with that same
 * intent, finishes on either its close icon or its confirm button.
 */
package com.zalvitro.healthheartrate.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import com.xf.zhengjuexpert.R;
import com.zalvitro.healthheartrate.MainActivity;
import com.zalvitro.healthheartrate.MainActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    @Test
    public void questionOnTheMeasurementOpensTheGuideWhoseButtonsClose() {
        // Reuses the measurement test's setup: sound registered and permission granted, but no
        // camera.
        new MainActivityTest().device(false, true);
        MainActivity measuring = Robolectric.buildActivity(MainActivity.class).setup().get();
        MediaPlayer sound = measuring.mediaPlayer;
        assertTrue(sound.isPlaying());
        measuring.findViewById(R.id.img_question).performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(sound).getState());
        ShadowActivity.IntentForResult guide = shadowOf(measuring).getNextStartedActivityForResult();
        assertEquals(100, guide.requestCode);

        for (int button : new int[]{R.id.img_close, R.id.btn_i_got_it}) {
            // A fresh guide is built for each button, because each click finishes its activity.
            GuideActivity shown = Robolectric.buildActivity(GuideActivity.class, guide.intent).setup().get();
            shown.findViewById(button).performClick();
            assertTrue(shown.isFinishing());
        }
    }
}
