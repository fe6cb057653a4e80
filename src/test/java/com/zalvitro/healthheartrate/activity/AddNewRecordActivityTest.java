/*
 * Robolectric tests of the record-entry screen, launched either directly or as
 * CurrentStateActivity and held as AddNewRecordActivity. They set the rate, the status and
 * exercise grids, the date and the note through the view binding. They then read the Room DAO and
 * the next started intent to check what was stored and which screen opened. Further cases check
 * how typed rates are banded and capped, that blank or dashed input is refused, and that the two
 * grids share a single selection.
 */
package com.zalvitro.healthheartrate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.xf.zhengjuexpert.R;
import com.zalvitro.healthheartrate.database.UserModelDatabase;

import app.model.HeartRecord;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddNewRecordActivityTest {

    /**
     * The grids come from binding fields typed as Object; child i of a grid is its i-th row as
     * laid out.
     */
    private static View row(Object grid, int i) {
        return ((ViewGroup) grid).getChildAt(i);
    }

    @Test
    public void measuredValueIsSavedWithExerciseDateAndNoteAndOpensItsResult() {
        Intent measured = new Intent().putExtra("bpm", "72");
        // Started as CurrentStateActivity with a "bpm" extra, which the rate field shows
        // prefilled.
        AddNewRecordActivity a = Robolectric.buildActivity(CurrentStateActivity.class, measured).setup().get();
        assertEquals("72", ((EditText) a.binding.editTextOrFab).getText().toString());
        // Row 1 of the second grid is the exercise that is later stored as "Walking".
        row(a.binding.secondListOrText, 1).performClick();
        ((View) a.binding.fourthImage).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 2 is March; the record stores the day first,
        // then month, then year.
        picker.updateDate(2024, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the posts queued by the date callback before the note is typed.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) a.binding.inputOrText).setText("after a walk");
        ((View) a.binding.buttonOrChart).performClick();

        List<HeartRecord> rows = UserModelDatabase.getInstance(a).userModelDao().getAll();
        assertEquals(1, rows.size());
        HeartRecord saved = rows.get(0);
        assertEquals("72|Walking|05/03/2024|after a walk", saved.bpm + "|" + saved.status + "|" + saved.day + "|" + saved.note);
        // The hour is whatever the screen showed at save time, so it is compared with the view
        // instead of a fixed clock value.
        assertEquals(a.binding.secondTextView.getText().toString(), saved.hour);
        Intent result = shadowOf(a).getNextStartedActivity();
        assertEquals(BPMResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(saved.id, ((HeartRecord) result.getSerializableExtra("dataUser")).id);
        // Saving starts exactly one activity.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void typedValueIsCappedAt160AndBandsItsIconAndBar() {
        AddNewRecordActivity a = Robolectric.buildActivity(AddNewRecordActivity.class).setup().get();
        EditText bpm = (EditText) a.binding.editTextOrFab;
        // Band edges: 59 counts as slow, 60 and 100 as normal, and 101 as fast; 175 is over the
        // cap.
        String[] typed = {"59", "60", "100", "101", "175"};
        int[] icons = {R.drawable.ic_heart_slow, R.drawable.ic_heart_normal, R.drawable.ic_heart_normal,
                R.drawable.ic_heart_fast, R.drawable.ic_heart_fast};
        // The bar follows the typed value; for the capped input it shows 150.
        int[] bars = {59, 60, 100, 101, 150};
        for (int i = 0; i < typed.length; i++) {
            bpm.setText(typed[i]);
            ImageView icon = (ImageView) a.binding.secondImageOrFab;
            // The message argument names the input that failed.
            assertEquals(typed[i], icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
            assertEquals(typed[i], bars[i], ((SeekBar) a.binding.seekBarOrText).getProgress());
        }
        // After the loop the field holds the capped 160, not the typed 175.
        assertEquals("160", bpm.getText().toString());
    }

    @Test
    public void emptyOrDashedValueToastsAndStoresNothing() {
        AddNewRecordActivity a = Robolectric.buildActivity(CurrentStateActivity.class,
                new Intent().putExtra("bpm", "--")).setup().get();
        // Both a dash pair and spaces count as no value.
        for (String value : new String[] {"--", "  "}) {
            ((EditText) a.binding.editTextOrFab).setText(value);
            // Reset before each click so the toast checked is the one this click produced.
            ShadowToast.reset();
            ((View) a.binding.buttonOrChart).performClick();
            assertEquals(a.getString(R.string.enter_your_measurements), ShadowToast.getTextOfLatestToast());
        }
        assertTrue(UserModelDatabase.getInstance(a).userModelDao().getAll().isEmpty());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void oneSelectionAcrossStatusAndExerciseGrids() {
        AddNewRecordActivity a = Robolectric.buildActivity(AddNewRecordActivity.class).setup().get();
        // At start, Resting is chosen at status position 0, and the exercise grid holds 99 as its
        // nothing-selected value.
        assertEquals("Resting|0|99", a.statusSelected + "|" + a.statusAdapter.selectedPosition + "|" + a.exerciseAdapter.selectedPosition);
        row(a.binding.secondListOrText, 2).performClick();
        // Choosing an exercise sets the status grid back to 99 and takes its own name as the
        // status.
        assertEquals("Running|99|2", a.statusSelected + "|" + a.statusAdapter.selectedPosition + "|" + a.exerciseAdapter.selectedPosition);
        row(a.binding.firstListOrText, 3).performClick();
        assertEquals("Lying|3|99", a.statusSelected + "|" + a.statusAdapter.selectedPosition + "|" + a.exerciseAdapter.selectedPosition);
        // the redrawn grids show the one selection
        assertEquals(a.getDrawable(R.drawable.custom_status_view_checked).getConstantState(),
                row(a.binding.firstListOrText, 3).getBackground().getConstantState());
        // The deselected exercise row goes back to the unchecked drawable; comparing constant
        // states matches drawables loaded from the same resource.
        assertEquals(a.getDrawable(R.drawable.custom_status_view).getConstantState(),
                row(a.binding.secondListOrText, 2).getBackground().getConstantState());
    }
}
