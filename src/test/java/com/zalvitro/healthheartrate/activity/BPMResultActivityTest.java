/*
 * Robolectric tests of the screen that shows one saved heart record, passed in as the serializable
 * "dataUser" extra. They read its texts, bar and icons through the binding and toggle the detail
 * section. They also delete the record through a two-button dialog backed by the Room DAO. Each
 * way out leads to the home screen with setFragment 1; only the first exit carries firstOpenApp 1.
 */
package com.zalvitro.healthheartrate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.xf.zhengjuexpert.R;
import com.zalvitro.healthheartrate.database.UserModelDao;
import com.zalvitro.healthheartrate.database.UserModelDatabase;

import app.model.HeartRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BPMResultActivityTest {

    private static BPMResultActivity open(HeartRecord record) {
        // setup runs create through resume, so the views already show the record.
        return Robolectric.buildActivity(BPMResultActivity.class, new Intent().putExtra("dataUser", record)).setup().get();
    }

    private static int icon(View image) {
        // The resource id that the image's drawable was created from, as recorded by Robolectric.
        return shadowOf(((android.widget.ImageView) image).getDrawable()).getCreatedFromResId();
    }

    private static Dialog deleteDialog(BPMResultActivity a) {
        // The delete icon opens the confirmation, taken as the latest dialog shown.
        a.binding.imgDelete.performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void showsTheSavedRecordExpandsDetailsAndDeletesItToTheTrackerTab() {
        UserModelDao dao = UserModelDatabase.getInstance(RuntimeEnvironment.getApplication()).userModelDao();
        HeartRecord record = new HeartRecord("72", "Walking", "05/03/2024", "08:15", "after a walk");
        // insert returns the new row id, which is copied onto the record so the screen deletes the
        // stored row.
        record.id = (int) dao.insert(record);
        BPMResultActivity a = open(record);
        // The fields are joined into one string so a single assert shows all of them on failure.
        assertEquals("72|Normal|05/03/2024|08:15|Walking|after a walk", a.binding.tvHeartNumber.getText() + "|"
                + a.binding.tvLevel.getText() + "|" + a.binding.tvDay.getText() + "|" + a.binding.tvHour.getText() + "|"
                + a.binding.tvStatus.getText() + "|" + a.binding.textInputEdittextNote.getText());
        assertEquals(72, a.binding.sbBpm.getProgress());
        assertEquals(R.drawable.ic_walking, icon(a.binding.imgStatus));
        // A non-empty note makes the note field visible.
        assertEquals(View.VISIBLE, a.binding.textInputLayoutNote.getVisibility());

        // Each click toggles the detail layout: the first shows it, the second hides it.
        a.binding.imgExpand.performClick();
        assertEquals(View.VISIBLE, a.binding.layoutDetail.getVisibility());
        a.binding.imgExpand.performClick();
        assertEquals(View.GONE, a.binding.layoutDetail.getVisibility());

        Dialog dialog = deleteDialog(a);
        // "No" closes the dialog, leaves the row in place and starts nothing.
        dialog.findViewById(R.id.tv_no_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, dao.getAll().size());
        assertEquals(null, shadowOf(a).getNextStartedActivity());

        dialog = deleteDialog(a);
        dialog.findViewById(R.id.tv_yes_delete).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(0, dao.getAll().size());
        Intent home = shadowOf(a).getNextStartedActivity();
        assertEquals(HomeHeartActivity.class.getName(), home.getComponent().getClassName());
        // setFragment 1 makes the home screen open on its tracker tab.
        assertEquals(1, home.getIntExtra("setFragment", 0));
    }

    @Test
    public void bandEdgesAndEmptyNote() {
        // Band edges: 59 is slow, 60 and 100 are normal, and 101 is fast.
        String[] bpm = {"59", "60", "100", "101"};
        String[] level = {"Slow", "Normal", "Normal", "Fast"};
        int[] icons = {R.drawable.ic_heart_slow, R.drawable.ic_heart_normal, R.drawable.ic_heart_normal, R.drawable.ic_heart_fast};
        for (int i = 0; i < bpm.length; i++) {
            BPMResultActivity a = open(new HeartRecord(bpm[i], "Resting", "01/01/2024", "07:00", ""));
            assertEquals(level[i], a.binding.tvLevel.getText().toString());
            assertEquals(bpm[i], icons[i], icon(a.binding.imgIcon));
            // An empty note hides both the note input and its label.
            assertEquals(View.GONE, a.binding.textInputLayoutNote.getVisibility());
            assertEquals(View.GONE, a.binding.tvNote.getVisibility());
        }
    }

    @Test
    public void doneAndBackGoToTheTrackerTabAndAskForTheRatingOnlyOnce() {
        BPMResultActivity a = open(new HeartRecord("80", "Sitting", "01/01/2024", "07:00", "x"));
        a.binding.btnDone.performClick();
        Intent first = shadowOf(a).getNextStartedActivity();
        a.onBackPressed();
        Intent second = shadowOf(a).getNextStartedActivity();
        a.binding.imgBack.performClick();
        Intent third = shadowOf(a).getNextStartedActivity();
        // Only the first exit carries firstOpenApp 1; the second reads the default 0, and the back
        // icon's intent has no such extra at all.
        assertEquals("1|1", first.getIntExtra("setFragment", 0) + "|" + first.getIntExtra("firstOpenApp", 0));
        assertEquals("1|0", second.getIntExtra("setFragment", 0) + "|" + second.getIntExtra("firstOpenApp", 0));
        assertEquals(HomeHeartActivity.class.getName(), third.getComponent().getClassName());
        assertFalse(third.hasExtra("firstOpenApp"));
    }
}
