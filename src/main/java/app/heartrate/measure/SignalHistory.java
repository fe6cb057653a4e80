/*
 * Stores raw frame sums with their times, along with the running min and max that
 * MeasurementController updates. smooth returns, for each point, the average of it and the three
 * before it, scaled to 0–1 by min and max. At the start the first sample is repeated, so index 1
 * averages samples 1, 0, 0 and 0.
 */
package app.heartrate.measure;

import java.util.concurrent.CopyOnWriteArrayList;

public class SignalHistory {
    public final CopyOnWriteArrayList<TimedValue<Integer>> samples = new CopyOnWriteArrayList<>();

    public int min = Integer.MAX_VALUE;
    public int max = Integer.MIN_VALUE;

    public CopyOnWriteArrayList<TimedValue<Float>> smooth() {
        CopyOnWriteArrayList<TimedValue<Float>> smooth = new CopyOnWriteArrayList<>();

        for (int i = 0; i < this.samples.size(); i++) {
            int sum = 0;
            for (int j = 0; j < 4; j++) {
                sum += samples.get(Math.max(0, i - j)).value;
            }
            // Example: min 100, max 300 and an average of 250 give (250 - 100) / 200 = 0.75.
            smooth.add(new TimedValue<>(samples.get(i).timestamp, (sum / 4f - min) / (max - min)));
        }

        return smooth;
    }
}
