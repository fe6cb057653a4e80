/*
 * Drives the tracker tab of HomeHeartActivity over stored records. It covers the latest-record
 * card, min, max and average, the bar chart drawn into a recording canvas, the x-axis labels, and
 * the floating menu that leads to measuring or manual entry. Records stay in the database for the
 * whole test, so a second open adds to the first.
 */
package app.tracker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import app.model.HeartRecord;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.xf.zhengjuexpert.R;
import com.zalvitro.healthheartrate.MainActivity;
import com.zalvitro.healthheartrate.activity.AddNewRecordActivity;
import com.zalvitro.healthheartrate.activity.BPMResultActivity;
import com.zalvitro.healthheartrate.activity.HomeHeartActivity;
import com.zalvitro.healthheartrate.database.UserModelDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCanvas.RoundRectPaintHistoryEvent;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class TrackerFragmentTest {
    private HomeHeartActivity activity;

    /** Stores the records (day i+1 of March) and opens home on the tracker tab. */
    private void open(String... bpms) {
        // Dates and times rise with each record, so the last one stored is also the latest.
        for (int i = 0; i < bpms.length; i++) {
            UserModelDatabase.getInstance(RuntimeEnvironment.getApplication()).userModelDao()
                    .insert(new HeartRecord(bpms[i], "Rest", String.format("%02d/03/2024", i + 1), "10:0" + i, ""));
        }
        // The setFragment extra of 1 opens home straight on the tracker tab.
        activity = Robolectric.buildActivity(HomeHeartActivity.class, new Intent().putExtra("setFragment", 1)).setup().get();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Formats with one decimal, the form the min, max and average texts are compared against.
     */
    private static String avg(float f) {
        return String.format("%.1f", f);
    }

    private String nextStarted() {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void showsLatestRecordMinMaxAverageAndBarsOfAllRecords() {
        open("60", "80", "110");
        // The card shows the last record stored: 110 at 03/03/2024 10:02, rated fast.
        assertEquals("110 Fast 03/03/2024 10:02 Rest", text(R.id.tv_heart_number) + " " + text(R.id.tv_level) + " "
                + text(R.id.tv_day) + " " + text(R.id.tv_hour) + " " + text(R.id.tv_status));
        assertEquals(activity.getColor(R.color.red_traker), ((TextView) activity.findViewById(R.id.tv_level)).getCurrentTextColor());
        // Min 60, max 110, average 250/3 = 83.3.
        assertEquals(avg(60) + avg(110) + avg(250 / 3f), text(R.id.tvMin) + text(R.id.tvMax) + text(R.id.tvAverage));

        BarChart chart = activity.findViewById(R.id.barChart);
        // Advancing the clock a second lets the chart's animation end, so its y phase is 1.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1f, chart.getAnimator().getPhaseY(), 0f);
        // Draws the chart into a bitmap and reads back the round rects and texts the Robolectric
        // canvas recorded.
        ShadowLegacyCanvas canvas = draw(chart);
        assertEquals(3, canvas.getRoundRectPaintHistoryCount());
        RoundRectPaintHistoryEvent tallest = canvas.getDrawnRoundRect(2);
        // The third bar is 110, the highest. It is drawn with a corner radius of 40 and reaches
        // the top of the canvas.
        assertEquals(40f, tallest.rx, 0f);
        assertEquals(0f, tallest.top, 0.01f);
        String labels = "";
        for (int i = 0; i < canvas.getTextHistoryCount(); i++) labels += canvas.getDrawnTextEvent(i).text + "|";
        // Three dates as dd/MM, then two blank labels, because three records still get five label
        // slots.
        assertEquals("01/03|02/03|03/03|||", labels);
        // the animator's phase scales the bars: half phase, half height
        chart.getAnimator().setPhaseY(0.5f);
        // At full phase the top is 0, so half phase puts it halfway down to the bar's bottom.
        assertEquals(tallest.bottom / 2, draw(chart).getDrawnRoundRect(2).top, 0.01f);

        activity.findViewById(R.id.userModel).performClick();
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(BPMResultActivity.class.getName(), result.getComponent().getClassName());
        HeartRecord shown = (HeartRecord) result.getSerializableExtra("dataUser");
        // The card opens the result screen on the latest record, id 3.
        assertEquals(3 + " 110", shown.id + " " + shown.bpm);
    }

    private static ShadowLegacyCanvas draw(View view) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        return Shadow.extract(canvas);
    }

    @Test
    public void emptyTrackerShowsZerosNoBarsAndItsCardOpensNothing() {
        // With no records, the stats read 0.0, the chart has no bar data and the card starts
        // nothing.
        open();
        assertEquals(avg(0) + avg(0) + avg(0), text(R.id.tvMin) + text(R.id.tvMax) + text(R.id.tvAverage));
        assertNull(((BarChart) activity.findViewById(R.id.barChart)).getBarData());
        activity.findViewById(R.id.userModel).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void fewRecordsPadTheLabelsAndNarrowBarsBlankThem() {
        open("70", "71", "72");
        XAxis axis = ((BarChart) activity.findViewById(R.id.barChart)).getXAxis();
        // Three records still get five labels and an axis maximum of 5, and label 0 is the first
        // date.
        assertEquals("5 5.0 01/03", axis.labelCount + " " + axis.axisMaximum + " " + axis.valueFormatter.getAxisLabel(0, axis));
        // Five more records join the first three, so the chart has eight.
        open("73", "74", "75", "76", "77");
        axis = ((BarChart) activity.findViewById(R.id.barChart)).getXAxis();
        // 8 labels on a 288 px chart leave 36 px each, under 40: blank
        assertEquals("5 8.0 ", axis.labelCount + " " + axis.axisMaximum + " " + axis.valueFormatter.getAxisLabel(0, axis));
    }

    @Test
    public void fabMenuLocksTheTabsAndOpensMeasureOrAddManually() {
        open();
        // The four tab views are static fields of HomeHeartActivity.
        View menu = activity.findViewById(R.id.layout_tracker_2), openFab = activity.findViewById(R.id.fab_open_tracker);
        View[] tabs = {HomeHeartActivity.measureLayout, HomeHeartActivity.trackerLayout, HomeHeartActivity.historyLayout, HomeHeartActivity.settingLayout};
        openFab.performClick();
        // Opening the menu hides the open button and disables every tab.
        assertEquals(View.VISIBLE + " " + View.INVISIBLE, menu.getVisibility() + " " + openFab.getVisibility());
        for (View tab : tabs) assertFalse(tab.isEnabled());

        activity.findViewById(R.id.fab_add_manually_tracker).performClick();
        assertEquals(AddNewRecordActivity.class.getName(), nextStarted());
        activity.findViewById(R.id.fab_measure_tracker).performClick();
        PermissionsRequest ask = shadowOf(activity).getLastRequestedPermission();
        // Measuring asks for the camera with request code 100 in the low 16 bits.
        assertEquals(100, ask.requestCode & 0xffff);
        // Pops anything started for result before now, so the later read returns the settings
        // intent.
        shadowOf(activity).getNextStartedActivityForResult();
        activity.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{-1});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button only closes the dialog.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        activity.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{-1});
        // After a second denial, the positive button opens the app's details page for a result.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("package:com.xf.zhengjuexpert", settings.getDataString());
        // Once the camera is granted, MainActivity starts.
        activity.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{0});
        assertEquals(MainActivity.class.getName(), nextStarted());

        activity.findViewById(R.id.fab_close_tracker).performClick();
        // Closing restores the open button and the tabs.
        assertEquals(View.INVISIBLE + " " + View.VISIBLE, menu.getVisibility() + " " + openFab.getVisibility());
        for (View tab : tabs) assertTrue(tab.isEnabled());
        openFab.performClick();
        // A tap on the open menu itself also closes it.
        menu.performClick();
        assertTrue(HomeHeartActivity.historyLayout.isEnabled() && openFab.getVisibility() == View.VISIBLE);
    }
}
