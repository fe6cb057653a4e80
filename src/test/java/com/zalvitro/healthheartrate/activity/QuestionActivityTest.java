/*
 * Checks under Robolectric that the question screen and the information screen each build and
 * display their key input views.
 */
package com.zalvitro.healthheartrate.activity;

import static org.junit.Assert.assertTrue;

import com.xf.zhengjuexpert.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuestionActivityTest {

    @Test
    public void questionAndInfoScreensShowTheirLayouts() {
        // setup() takes the activity through create, start and resume, so isShown() holds only for
        // a view that is attached and whose ancestors are all visible.
        QuestionActivity q = Robolectric.buildActivity(QuestionActivity.class).setup().get();
        assertTrue(q.findViewById(R.id.rdg_sex).isShown());
        assertTrue(q.findViewById(R.id.text_input_edittext_age).isShown());
        ShowInfomationActivity s = Robolectric.buildActivity(ShowInfomationActivity.class).setup().get();
        assertTrue(s.findViewById(R.id.sbBpm).isShown());
    }
}
