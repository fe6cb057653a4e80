/*
 * Redraws the overlay view with the whole smoothed signal as one polyline. The canvas is cleared
 * white, and then sample i of n is placed at x = width * i / n and y = height * (value - min) /
 * range. Because y grows downward, larger values sit lower. If the view gives no canvas, nothing
 * is drawn.
 */
package app.heartrate.measure;

import android.graphics.Canvas;
import android.graphics.Path;

import java.util.concurrent.CopyOnWriteArrayList;

public class PulseDrawRunnable implements Runnable {
    public final MeasurementController.SampleTimer timer;

    public PulseDrawRunnable(MeasurementController.SampleTimer timer) {
        this.timer = timer;
    }

    @Override
    public final void run() {
        MeasurementController controller = timer.controller();
        PreviewOverlay overlay = controller.overlay;
        CopyOnWriteArrayList<TimedValue<Float>> smooth = controller.signal.smooth();

        Canvas canvas = overlay.view.lockCanvas();
        if (canvas != null) {
            canvas.drawPaint(overlay.fillPaint);
            final Path plotPath = new Path();
            float canvasWidth = canvas.getWidth();
            float canvasHeight = canvas.getHeight();
            int pathSize = smooth.size();
            float min = Float.MAX_VALUE;
            // Float.MIN_VALUE is the smallest positive float, not the most negative one, so max
            // starts just above zero.
            float max = Float.MIN_VALUE;
            for (TimedValue<Float> value : smooth) {
                if (value.value < min) {
                    min = value.value;
                }
                if (value.value > max) {
                    max = value.value;
                }
            }
            // A flat curve has no range; the smallest positive one draws it along the top edge.
            float yRange = Math.max(max - min, Float.MIN_VALUE);

            // This needs at least one smoothed sample. When called from a worker, that worker has
            // already added one.
            plotPath.moveTo(0, canvasHeight * (smooth.get(0).value - min) / yRange);

            for (int i = 1; i < pathSize; i++) {
                // Example: sample 50 of 100 on a 400-pixel canvas lands at x 200. The last point
                // stops one step short of the right edge.
                float x = canvasWidth * (float) i / pathSize;
                float y = canvasHeight * (smooth.get(i).value - min) / yRange;
                plotPath.lineTo(x, y);
            }

            canvas.drawPath(plotPath, overlay.strokePaint);
            // Posting shows the drawn frame and releases the lock taken by lockCanvas.
            overlay.view.unlockCanvasAndPost(canvas);
        }
    }
}
