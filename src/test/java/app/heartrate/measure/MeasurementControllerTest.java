/*
 * Exercises MeasurementController's signal path. It covers SignalHistory.smooth, then frames fed
 * through a SampleTimer from a fake camera whose red level is scripted per frame, ending in the
 * counted valleys and the rate text.
 */
package app.heartrate.measure;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zalvitro.healthheartrate.MainActivity;
import com.zalvitro.healthheartrate.MainActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MeasurementControllerTest {

    @Test
    public void smoothIsTheTrailingMeanOfFourWithinMinAndMax() {
        SignalHistory signal = new SignalHistory();
        for (int red : new int[]{10, 20, 30, 40}) signal.samples.add(new TimedValue<>(new Date(red), red));
        signal.min = 10;
        signal.max = 40;
        // Each point is the mean of the last four samples, padded with the first sample before the
        // start, then scaled by (mean - min) / (max - min). The second point is (10+10+10+20)/4 =
        // 12.5, giving 2.5/30; the last is 25, giving 15/30.
        List<TimedValue<Float>> smooth = signal.smooth();
        float[] expected = {0f, 2.5f / 30, 7.5f / 30, 0.5f};
        for (int i = 0; i < 4; i++) assertEquals(expected[i], smooth.get(i).value, 1e-6f);
        // A smoothed point keeps the timestamp of the sample it ends on.
        assertEquals(new Date(40), smooth.get(3).timestamp);
    }

    /** Samples one frame per red level through a SampleTimer, as a measurement's ticks do. */
    private static MeasurementController sample(int... reds) throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        MeasurementController controller = new MeasurementController(activity, activity.binding.graphTextureView, activity.uiHandler);
        controller.signal = new SignalHistory();
        MainActivityTest.FingerOnCamera camera = new MainActivityTest.FingerOnCamera(activity, reds);
        camera.layout(0, 0, 4, 4);
        MeasurementController.SampleTimer timer = controller.new SampleTimer(15000, 45, camera, activity.cameraHelper);
        // The first 77 ticks must add no sample, then each later tick adds one per red level. Each
        // wait makes sure that tick's sample has landed before the next tick runs.
        for (int tick = 0; tick < 77 + reds.length; tick++) {
            timer.onTick(15000 - 45L * tick);
            int taken = tick - 76;
            MainActivityTest.await(() -> controller.signal.samples.size() >= taken);
        }
        // sample returns only once message 1 is queued on the ui handler; the caller then drains
        // the main looper to deliver it.
        MainActivityTest.await(() -> activity.uiHandler.hasMessages(1));
        return controller;
    }

    @Test
    public void aFlatBottomedValleyCountsOnceAndTheFirstRateUsesTheTimeSampled() throws Exception {
        int[] reds = new int[56];
        Arrays.fill(reds, 200);
        // Two equal low frames make a valley with a flat bottom, which must still count as a
        // single peak.
        reds[40] = reds[41] = 100;
        MeasurementController controller = sample(reds);
        // Runs the queued ui work so the rate reaches the text view.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, controller.peakCount);
        // found 6 frames after it, 15000 - 45 * 123 ms before the end: 60 / 2.035 s
        assertEquals("29", controller.activity.binding.textView.getText().toString());
    }

    @Test
    public void aValleyOnTheEighthSampleCountsOnce() throws Exception {
        int[] reds = new int[20];
        Arrays.fill(reds, 200);
        // A lone low frame at index 7 is the eighth sample, close to the start of the run, and it
        // must count once too.
        reds[7] = 100;
        assertEquals(1, sample(reds).peakCount);
    }
}
