/*
 * Robolectric tests of the camera-permission screen. The switch sends a camera request with code
 * 1. A grant locks the switch on in red and changes the label; a denial shows an alert that can
 * open the app's system settings. Continue either opens home directly or, without the permission,
 * first asks through a popup. Each resume re-reads the permission, so changes made elsewhere show
 * up.
 */
package com.zalvitro.healthheartrate.activity;

import static android.Manifest.permission.CAMERA;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.Switch;
import android.widget.TextView;

import com.xf.zhengjuexpert.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {

    private static void assertOpensHome(PermissionActivity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(HomeHeartActivity.class.getName(), next.getComponent().getClassName());
        // Home starts as a new task with the back stack cleared.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
    }

    private static String label(PermissionActivity a) {
        return ((TextView) a.findViewById(R.id.statusPermission)).getText().toString();
    }

    /** Turns the switch on and answers the camera request it sends. */
    private static void answer(PermissionActivity a, int result) {
        // The switch click has to produce exactly one camera request with code 1. For a result of
        // 0 (granted), the shadow also grants the permission so later permission checks agree with
        // the callback.
        a.findViewById(R.id.sw_permission).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertArrayEquals(new String[]{CAMERA}, request.requestedPermissions);
        if (result == 0) {
            shadowOf(a.getApplication()).grantPermissions(CAMERA);
        }
        // The result is delivered directly, because Robolectric does not answer the request by
        // itself.
        a.onRequestPermissionsResult(1, new String[]{CAMERA}, new int[]{result});
    }

    @Test
    public void continueWithoutCameraAsksThenGrantLocksSwitchAndOpensHome() {
        PermissionActivity a = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        assertEquals(a.getString(R.string.permission_is_not_allow), label(a));
        a.findViewById(R.id.btn_continue).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        // tv_no_cancel closes the popup and starts nothing.
        popup.findViewById(R.id.tv_no_cancel).performClick();
        assertFalse(popup.isShowing());
        assertNull(shadowOf(a).getNextStartedActivity());
        a.findViewById(R.id.btn_continue).performClick();
        popup = ShadowDialog.getLatestDialog();
        // tv_yes_delete goes on to home without the permission.
        popup.findViewById(R.id.tv_yes_delete).performClick();
        assertFalse(popup.isShowing());
        assertOpensHome(a);

        answer(a, 0);
        Switch sw = a.findViewById(R.id.sw_permission);
        assertTrue(sw.isChecked());
        // Once granted, the switch is disabled so it cannot be turned back off.
        assertFalse(sw.isEnabled());
        // The granted state also recolours the track and the thumb.
        assertEquals(a.getColor(R.color.red_track), sw.getTrackTintList().getDefaultColor());
        assertEquals(a.getColor(R.color.red), sw.getThumbTintList().getDefaultColor());
        assertEquals(a.getString(R.string.permission_allowed), label(a));
        a.findViewById(R.id.btn_continue).performClick();
        assertOpensHome(a);
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void denialShowsSettingsDialogWhoseButtonsCancelOrOpenAppSettings() {
        PermissionActivity a = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        answer(a, -1);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(a.getString(R.string.per_mission_message_camera), shadowOf(dialog).getMessage().toString());
        assertFalse(((Switch) a.findViewById(R.id.sw_permission)).isChecked());
        assertEquals(a.getString(R.string.permission_is_not_allow), label(a));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs the main looper so the dismissal is processed.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        answer(a, -1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(a).getNextStartedActivity();
        // The settings action and the package: URI point to this app's details page.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + a.getPackageName(), settings.getDataString());
    }

    @Test
    public void resumeFollowsThePermissionGivenOrTakenElsewhere() {
        ActivityController<PermissionActivity> c = Robolectric.buildActivity(PermissionActivity.class).setup();
        PermissionActivity a = c.get();
        shadowOf(a.getApplication()).grantPermissions(CAMERA);
        // Pause and resume make the screen re-read the granted permission.
        c.pause().resume();
        assertTrue(((Switch) a.findViewById(R.id.sw_permission)).isChecked());
        assertEquals(a.getString(R.string.permission_allowed), label(a));
        a.findViewById(R.id.btn_continue).performClick();
        assertOpensHome(a);
        shadowOf(a.getApplication()).denyPermissions(CAMERA);
        c.pause().resume();
        assertFalse(((Switch) a.findViewById(R.id.sw_permission)).isChecked());
        assertEquals(a.getString(R.string.permission_is_not_allow), label(a));
        a.findViewById(R.id.btn_continue).performClick();
        // With the permission taken away, continue starts nothing at once, as in the first test,
        // where it first asks through a popup.
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
