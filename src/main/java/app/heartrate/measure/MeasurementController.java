/*
 * Measures pulse from camera preview frames during a countdown. After a warm-up, each tick of
 * SampleTimer starts a worker thread that sums the frame's red channel and appends the sum to the
 * shared SignalHistory. The worker then looks for a local minimum among recent samples, records
 * its time in peaks, posts a running rate and starts a redraw. When the countdown ends, onFinish
 * posts the final rate and a text dump of the smoothed signal and peak times, then closes the
 * camera. Handler messages carry the results: type 1 the rate text, type 2 the dump, type 3 an
 * error text.
 */
package app.heartrate.measure;

import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.TextureView;

import com.zalvitro.healthheartrate.MainActivity;
import com.xf.zhengjuexpert.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public class MeasurementController {

    public final MainActivity activity;
    public final PreviewOverlay overlay;
    public final Handler handler;
    /**
     * Holds the epoch-millisecond times of detected valleys. Worker threads add to it and onFinish
     * reads it, and the copy-on-write list lets readers iterate without locking.
     */
    public final CopyOnWriteArrayList<Long> peaks = new CopyOnWriteArrayList<>();
    /**
     * This class never assigns it, so it must be non-null before the first sampled tick, because
     * the workers and onFinish read it.
     */
    public SignalHistory signal;
    public CountDownTimer timer;
    /**
     * Incremented with each add to peaks, and it picks the plural form of the result text.
     */
    public int peakCount = 0;
    /**
     * Counts every tick, sampled or not, for the warm-up test in onTick.
     */
    public int sampleTicks = 0;

    public MeasurementController(MainActivity activity, TextureView view, Handler handler) {


        this.activity = activity;
        this.overlay = new PreviewOverlay(view);
        this.handler = handler;
    }

    /**
     * Puts a type and a payload into a new Message and queues it on the handler. The receiver
     * tells results apart by the what field.
     */
    public void postMessage(int type, Object object) {
        Message message = new Message();
        message.what = type;
        message.obj = object;

        handler.sendMessage(message);
    }

    public class SampleTimer extends CountDownTimer {
        public final TextureView view;
        public final CameraHolder cameraHolder;

        public SampleTimer(long millisInFuture, long countDownInterval, TextureView view, CameraHolder cameraHolder) {
            super(millisInFuture, countDownInterval);
            this.view = view;
            this.cameraHolder = cameraHolder;
        }

        @Override
        public void onFinish() {
            CopyOnWriteArrayList<TimedValue<Float>> smooth = signal.smooth();
            // With no valley recorded, no rate can be derived, so an error text goes out as type 3
            // and the camera is closed instead.
            if (peaks.size() == 0) {
                handler.sendMessage(Message.obtain(handler, 3,
                        "No valleys detected - there may be an issue when accessing the camera."));
                cameraHolder.closeCamera();
                return;
            }

            // The final rate counts intervals, not valleys. Eleven valleys whose first and last
            // are 9 s apart give 10 * 60 / 9 ≈ 66.7 per minute, and spans under 1 s are divided by
            // 1 instead. The format arguments are rate, interval count and span in seconds.
            String results = String.format(Locale.forLanguageTag("en"), activity.getResources().getQuantityString(R.plurals.measurement_output_template, peakCount - 1), (peakCount - 1) * 60f / Math.max(1f, (float) (peaks.get(peaks.size() - 1) - peaks.get(0)) / 1000f), peakCount - 1, (float) (peaks.get(peaks.size() - 1) - peaks.get(0)) * 1f / 1000f);
            postMessage(1, results);

            // raw data
            StringBuilder rawDataOutput = new StringBuilder();
            rawDataOutput.append(results)
                    .append(activity.getString(R.string.row_separator))
                    .append(activity.getString(R.string.raw_values))
                    .append(activity.getString(R.string.row_separator));
            // Each smoothed sample becomes one row holding its formatted time and its normalised
            // value.
            for (int i = 0; i < smooth.size(); i++) {
                TimedValue<Float> value = smooth.get(i);
                rawDataOutput
                        .append(new SimpleDateFormat(
                                activity.getString(R.string.dateFormatGranular),
                                Locale.getDefault()
                        ).format(value.timestamp))
                        .append(activity.getString(R.string.separator))
                        .append(value.value)
                        .append(activity.getString(R.string.row_separator));
            }
            rawDataOutput.append(activity.getString(R.string.output_detected_peaks_header))
                    .append(activity.getString(R.string.row_separator));
            for (Long i : peaks) {
                rawDataOutput.append(i)
                        .append(activity.getString(R.string.row_separator));
            }
            postMessage(2, rawDataOutput.toString());
            cameraHolder.closeCamera();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // frames are only sampled once 3500 / 45 ticks have passed
            if (3500 <= ++sampleTicks * 45) {
                TextureView textureView = view;
                // Frame reading and analysis run off the timer's thread, so several workers may
                // run at once and share signal, peaks and peakCount.
                new Thread(() -> {
                    Bitmap bitmap = textureView.getBitmap();
                    int[] pixels = new int[textureView.getWidth() * textureView.getHeight()];
                    bitmap.getPixels(pixels, 0, textureView.getWidth(), 0, 0, textureView.getWidth(), textureView.getHeight());

                    // This is the sum of the red byte, bits 16 to 23 of each ARGB pixel, over the
                    // whole frame.
                    int r = 0;
                    for (int i = 0; i < pixels.length; i++) {
                        r += (pixels[i] >> 16) & 0xFF;
                    }

                    SignalHistory history = signal;
                    history.samples.add(new TimedValue<>(new Date(), r));
                    // The running minimum and maximum feed the normalisation in
                    // SignalHistory.smooth.
                    if (r < history.min) {
                        history.min = r;
                    }
                    if (r > history.max) {
                        history.max = r;
                    }

                    CopyOnWriteArrayList<TimedValue<Integer>> window;
                    SignalHistory recentHistory = signal;
                    // Once there are more than 13 samples, the window is the 13 before the newest
                    // one. Until then it is the whole list, and it is not tested.
                    if (13 >= recentHistory.samples.size()) {
                        window = recentHistory.samples;
                    } else {
                        window = new CopyOnWriteArrayList<>(recentHistory.samples.subList(recentHistory.samples.size() - 1 - 13, recentHistory.samples.size() - 1));
                    }

                    // the middle sample counts when no sample in the window is lower and it differs from its predecessor
                    boolean peak = false;
                    if (recentHistory.samples.size() > 13) {
                        // ceil(13 / 2f) is 7, so the tested sample is the eighth of the thirteen
                        // and its predecessor sits at index 6.
                        Integer middle = window.get((int) Math.ceil(13 / 2f)).value;
                        boolean lowest = true;
                        for (TimedValue<Integer> sample : window) {
                            if (sample.value < middle) {
                                lowest = false;
                                break;
                            }
                        }
                        peak = lowest && !window.get((int) Math.ceil(13 / 2f)).value.equals(window.get((int) Math.ceil(13 / 2f) - 1).value);
                    }

                    if (peak) {
                        peakCount++;
                        // The time stored is the newest sample's, in epoch milliseconds.
                        peaks.add(signal.samples.get(signal.samples.size() - 1).timestamp.getTime());

                        // With one valley, the rate is valleys per elapsed sampling time, where
                        // elapsed is 15000 - millisUntilFinished - 3500 ms. At 6000 ms left that
                        // is 5.5 s, giving 60 / 5.5 ≈ 10.9. From the second valley on, the rate is
                        // intervals over the first-to-last span, as in onFinish.
                        String results = String.format(Locale.forLanguageTag("en"), activity.getResources().getQuantityString(R.plurals.measurement_output_template, peakCount), peaks.size() == 1 ? (peakCount * 60f / Math.max(1f, (15000 - millisUntilFinished - 3500) / 1000f)) : ((peakCount - 1) * 60f / Math.max(1f, (float) (peaks.get(peaks.size() - 1) - peaks.get(0)) / 1000f)), peakCount, (15000 - millisUntilFinished - 3500) * 1f / 1000f);
                        postMessage(1, results);
                    }

                    // Each sample sets off a full redraw of the smoothed curve on a thread of its
                    // own.
                    Thread drawThread = new Thread(new PulseDrawRunnable(this));
                    drawThread.start();
                }).start();
            }
        }

        /**
         * Gives PulseDrawRunnable the enclosing controller, whose overlay and signal it draws.
         */
        final MeasurementController controller() {
            return MeasurementController.this;
        }
    }
}
