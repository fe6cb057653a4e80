/*
 * Covers the splash's first-launch agreement. ProtocolDialog shows until the user agrees, and
 * agreeing stores isAgressment in the package preferences and goes to ToolsMainActivity. Its links
 * open XieYiActivity pages, and disagreeing finishes without storing anything. Preferences and
 * recorded dialogs last for the whole test, so a second launch within one test sees the first
 * one's answer.
 */
package com.ralrobex.tooscustomproject.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.xf.zhengjuexpert.R;
import com.zalvitro.healthheartrate.activity.ToolsMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void firstLaunchShowsTheAgreementDialog() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ProtocolDialog && dialog.isShowing());
        // isShown needs the button and every parent to be visible, so this proves the dialog's
        // content is on screen.
        assertTrue(dialog.findViewById(R.id.agreen).isShown());
    }

    @Test
    public void agreeIsStoredOpensLoadingAndTheNextLaunchSkipsTheDialog() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.agreen).performClick();
        assertFalse(dialog.isShowing());
        // The flag is stored in the preferences named after the package.
        assertTrue(splash.getSharedPreferences(splash.getPackageName(), Context.MODE_PRIVATE).getBoolean("isAgressment", false));
        assertEquals(ToolsMainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        Activity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // There is still only one shown dialog: the second launch opened none and went straight
        // on.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals(ToolsMainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void disagreeClosesAndTheLinksOpenTheirPages() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Each link passes its title and a CONTENT url; only the url's ending is checked.
        String[][] pages = {{"隐私政策", "privacy.html"}, {"用户协议", "user.html"}};
        int[] links = {R.id.protocol_url_1, R.id.protocol_url_2};
        for (int i = 0; i < 2; i++) {
            dialog.findViewById(links[i]).performClick();
            Intent page = shadowOf(splash).getNextStartedActivity();
            assertEquals(XieYiActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(pages[i][0], page.getStringExtra("TITLE"));
            assertTrue(page.getStringExtra("CONTENT").endsWith(pages[i][1]));
        }
        // Opening the pages leaves the dialog up.
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.not_agreen).performClick();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Disagreeing writes no value at all, not even false.
        assertFalse(splash.getSharedPreferences(splash.getPackageName(), Context.MODE_PRIVATE).contains("isAgressment"));
    }
}
