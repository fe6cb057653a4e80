/*
 * Drives the history tab of HomeHeartActivity against real rows in UserModelDatabase. Records are
 * stored before or while the activity is up, the tab is opened by clicking it, and rows are read
 * by child position. The tests cover newest-first order, the result screen a row opens, when the
 * list reloads after a result or long press, and the empty state.
 */
package app.tracker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.HeartRecord;
import com.xf.zhengjuexpert.R;
import com.zalvitro.healthheartrate.activity.BPMResultActivity;
import com.zalvitro.healthheartrate.activity.HomeHeartActivity;
import com.zalvitro.healthheartrate.database.UserModelDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class HistoryFragmentTest {
    private HomeHeartActivity activity;

    /**
     * Each bpm becomes its own record with the same status, date and time, so the rows differ only
     * in bpm and in insertion order.
     */
    private static void store(String... bpms) {
        for (String bpm : bpms) {
            UserModelDatabase.getInstance(RuntimeEnvironment.getApplication()).userModelDao()
                    .insert(new HeartRecord(bpm, "Rest", "01/03/2024", "10:00", ""));
        }
    }

    /** Taps the history tab and returns its list. */
    private ViewGroup openHistory() {
        activity.findViewById(R.id.history).performClick();
        return activity.findViewById(R.id.rcv_history);
    }

    private static String row(ViewGroup list, int i, int id) {
        return ((TextView) list.getChildAt(i).findViewById(id)).getText().toString();
    }

    @Test
    public void listsRecordsNewestFirstAndARowOpensItsResult() {
        store("60", "120");
        activity = Robolectric.buildActivity(HomeHeartActivity.class).setup().get();
        ViewGroup list = openHistory();
        // 60 was stored before 120, so 120 must be the first row.
        assertEquals("120 60", row(list, 0, R.id.tv_heart_number) + " " + row(list, 1, R.id.tv_heart_number));
        assertEquals("Rest 01/03/2024 10:00", row(list, 0, R.id.tv_status) + " " + row(list, 0, R.id.tv_day) + " " + row(list, 0, R.id.tv_hour));

        list.getChildAt(0).findViewById(R.id.cv_user).performClick();
        IntentForResult open = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(BPMResultActivity.class.getName(), open.intent.getComponent().getClassName());
        // Masked to the low 16 bits, the part that holds the request code the fragment passed.
        assertEquals(10, open.requestCode & 0xffff);
        // The first row is the second record stored, so its id is 2.
        assertEquals(2, ((HeartRecord) open.intent.getSerializableExtra("dataUser")).id);

        // This third record is stored while the result screen is open, and the assertions below
        // check that only an OK result brings it into the list.
        store("90");
        shadowOf(activity).receiveResult(open.intent, Activity.RESULT_CANCELED, null);
        // A cancelled result keeps the two rows as they were.
        assertEquals(2, list.getChildCount());
        shadowOf(activity).receiveResult(open.intent, Activity.RESULT_OK, null);
        // An OK result reloads the list, which puts the new record on top.
        assertEquals("90", row(list, 0, R.id.tv_heart_number));

        // a long press rebuilds the rows
        View first = list.getChildAt(0);
        first.findViewById(R.id.cv_user).performLongClick();
        // A different view in the first slot shows the rows were rebuilt, and the rebuild picks up
        // all three records.
        assertNotSame(first, list.getChildAt(0));
        assertEquals(3, list.getChildCount());
    }

    @Test
    public void emptyHistoryShowsItsTextAndRowsTakeTheBandAtItsEdges() {
        ActivityController<HomeHeartActivity> home = Robolectric.buildActivity(HomeHeartActivity.class).setup();
        activity = home.get();
        ViewGroup list = openHistory();
        // With no records, the empty text shows and the list is hidden.
        assertEquals(View.VISIBLE + " " + View.GONE, activity.findViewById(R.id.tvEmpty).getVisibility() + " " + list.getVisibility());

        store("59,9", "60", "100", "100.5");
        // Pausing and resuming, without tapping the tab again, is enough to swap the empty text
        // for the list.
        home.pause().resume(); // back on the same tab after measuring
        assertEquals(View.GONE + " " + View.VISIBLE, activity.findViewById(R.id.tvEmpty).getVisibility() + " " + list.getVisibility());
        list = openHistory();
        assertEquals(View.GONE + " " + View.VISIBLE, activity.findViewById(R.id.tvEmpty).getVisibility() + " " + list.getVisibility());
        // Rows run newest first: 100.5 is fast, 100 and 60 are normal, and "59,9", written with a
        // comma, is slow.
        String[] levels = {"Fast", "Normal", "Normal", "Slow"};
        int[] colors = {R.color.red, R.color.color_normal, R.color.color_normal, R.color.color_slow};
        int[] icons = {R.drawable.ic_heart_fast, R.drawable.ic_heart_normal, R.drawable.ic_heart_normal, R.drawable.ic_heart_slow};
        for (int i = 0; i < 4; i++) {
            TextView level = list.getChildAt(i).findViewById(R.id.tv_level);
            assertEquals(levels[i], level.getText().toString());
            assertEquals(activity.getColor(colors[i]), level.getCurrentTextColor());
            ImageView icon = list.getChildAt(i).findViewById(R.id.img_icon);
            assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        // The bpm text is shown exactly as stored, comma included.
        assertEquals("59,9", row(list, 3, R.id.tv_heart_number));
    }
}
