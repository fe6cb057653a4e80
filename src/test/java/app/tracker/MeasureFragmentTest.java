/*
 * Drives the measure tab of HomeHeartActivity. It covers the flash and sound toggles with their
 * stored flags, the first-measure hint, the guide button, and the start button's camera request
 * with both answers.
 */
package app.tracker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.model.HeartRecord;
import com.xf.zhengjuexpert.R;
import com.zalvitro.healthheartrate.MainActivity;
import com.zalvitro.healthheartrate.activity.GuideActivity;
import com.zalvitro.healthheartrate.activity.HomeHeartActivity;
import com.zalvitro.healthheartrate.database.UserModelDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MeasureFragmentTest {

    /**
     * JUnit makes a new test instance for each test, so each test gets its own activity, already
     * set up.
     */
    private final ActivityController<HomeHeartActivity> home = Robolectric.buildActivity(HomeHeartActivity.class).setup();
    private final HomeHeartActivity activity = home.get();
    private final ShadowActivity shadow = shadowOf(activity);

    private int icon(int button) {
        // Index 0 of getCompoundDrawables is the left drawable; its resource id tells which icon
        // is showing.
        return shadowOf(((TextView) activity.findViewById(button)).getCompoundDrawables()[0]).getCreatedFromResId();
    }

    /**
     * Clicks start, answers the last permission request with result (0 granted, -1 denied) as the
     * system would, and returns the permission that was asked for.
     */
    private String startAndAnswerCameraRequest(int result) {
        activity.findViewById(R.id.lav_start).performClick();
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{result});
        return request.requestedPermissions[0];
    }

    @Test
    public void measureTabTogglesHintGuideAndStart() {
        // Mode 0 is MODE_PRIVATE; the toggles write to these preferences.
        SharedPreferences prefs = activity.getSharedPreferences(activity.getPackageName(), 0);
        assertEquals(R.drawable.ic_flash, icon(R.id.btn_flash));
        activity.findViewById(R.id.btn_flash).performClick();
        // The read defaults to true when the key is absent, so false here means the click stored
        // it.
        assertFalse(prefs.getBoolean("KEY_FLASH", true));
        assertEquals(R.drawable.flash_off, icon(R.id.btn_flash));
        activity.findViewById(R.id.btn_sound).performClick();
        assertFalse(prefs.getBoolean("KEY_SOUND", true));
        assertEquals(R.drawable.sound_off, icon(R.id.btn_sound));

        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvStartFirst).getVisibility());
        UserModelDatabase.getInstance(activity).userModelDao().insert(new HeartRecord("72", "Resting", "01/02/2024", "10:00", ""));
        // The hint hides once a record exists, and pause then resume is enough for the tab to
        // check again.
        home.pause().resume();
        assertEquals(View.GONE, activity.findViewById(R.id.tvStartFirst).getVisibility());

        activity.findViewById(R.id.img_question).performClick();
        assertEquals(GuideActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        // The guide start is read first, because getNextStartedActivity hands back starts in
        // order; a granted camera then opens MainActivity to measure.
        assertEquals("android.permission.CAMERA", startAndAnswerCameraRequest(0));
        assertEquals(MainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deniedCameraOffersTheAppSettings() {
        startAndAnswerCameraRequest(-1);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // After a denial, the dialog's positive button leads to the app's own details page in
        // system settings.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the main looper's posted work so the dismissal has happened before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        Intent settings = shadow.getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:com.xf.zhengjuexpert", settings.getDataString());
    }
}
