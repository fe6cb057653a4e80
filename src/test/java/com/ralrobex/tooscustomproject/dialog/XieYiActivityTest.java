/*
 * Starts XieYiActivity with a TITLE and a CONTENT extra. It checks that the title view shows
 * TITLE, the WebView loads CONTENT as its url, and the back icon finishes the activity.
 */
package com.ralrobex.tooscustomproject.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.xf.zhengjuexpert.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class XieYiActivityTest {

    @Test
    public void showsTheTitleLoadsThePageAndBackCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XieYiActivity.class)
                .putExtra("TITLE", "Terms").putExtra("CONTENT", "https://example.org/terms.html");
        // setup takes the activity through create, start and resume, so the page has been loaded
        // before the checks run.
        Activity page = Robolectric.buildActivity(XieYiActivity.class, intent).setup().get();
        assertEquals("Terms", ((TextView) page.findViewById(R.id.title_tv)).getText().toString());
        assertEquals("https://example.org/terms.html", shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        page.findViewById(R.id.backIv).performClick();
        assertTrue(page.isFinishing());
    }
}
