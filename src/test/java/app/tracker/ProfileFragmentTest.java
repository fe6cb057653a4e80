/*
 * Opens the settings tab and checks its three rows. The first two open XieYiActivity with a title,
 * and the third opens AboutToolActivity, which is then started from that same intent.
 */
package app.tracker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrobex.tooscustomproject.dialog.XieYiActivity;
import com.xf.zhengjuexpert.R;
import com.zalvitro.healthheartrate.activity.HomeHeartActivity;
import com.zalvitro.healthheartrate.setting.AboutToolActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {

    @Test
    public void theRowsOpenAgreementPrivacyAndAbout() {
        HomeHeartActivity home = Robolectric.buildActivity(HomeHeartActivity.class).setup().get();
        home.binding.setting.performClick();
        ViewGroup rows = home.findViewById(R.id.rcv_profile);
        assertEquals(3, rows.getChildCount());
        String[] titles = {home.getString(R.string.agreement), home.getString(R.string.privacy_policy), home.getString(R.string.about_us)};
        // The first two entries are the TITLE values the rows must pass; the About row passes
        // none, hence null.
        String[] pages = {"用户协议", "隐私政策", null};
        Intent next = null;
        for (int i = 0; i < 3; i++) {
            assertEquals(titles[i], ((TextView) rows.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
            rows.getChildAt(i).performClick();
            // Each click is checked right away, so getNextStartedActivity returns the start that
            // row made.
            next = shadowOf(home).getNextStartedActivity();
            assertEquals((i < 2 ? XieYiActivity.class : AboutToolActivity.class).getName(), next.getComponent().getClassName());
            assertEquals(pages[i], next.getStringExtra("TITLE"));
        }
        // The About screen must show the app name in exactly one view.
        Activity about = Robolectric.buildActivity(AboutToolActivity.class, next).setup().get();
        ArrayList<View> name = new ArrayList<>();
        about.getWindow().getDecorView().findViewsWithText(name, about.getString(R.string.app_name), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, name.size());
    }
}
