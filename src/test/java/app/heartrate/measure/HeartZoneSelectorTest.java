/*
 * Checks that HeartZoneSelector.getColor picks each bar's colour from its bpm, reading the set's
 * colour list in the order fast, normal, slow.
 */
package app.heartrate.measure;

import static org.junit.Assert.assertEquals;

import com.github.mikephil.charting.data.Entry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HeartZoneSelectorTest {

    @Test
    public void eachBarTakesTheColourOfItsBand() {
        float[] bpms = {40, 60, 60.5f, 100, 100.5f};
        Entry[] entries = new Entry[bpms.length];
        for (int i = 0; i < bpms.length; i++) entries[i] = new Entry(i, bpms[i]);
        HeartZoneSelector set = new HeartZoneSelector(Arrays.asList(entries), "");
        set.colors.clear();
        set.colors.addAll(Arrays.asList(3, 2, 1)); // fast, normal, slow
        // 40 and 60 take the slow colour, 60.5 and 100 the normal one, and only 100.5 the fast
        // one, so both band edges belong to the lower band.
        int[] expected = {1, 1, 2, 2, 3};
        for (int i = 0; i < bpms.length; i++) assertEquals("bpm " + bpms[i], expected[i], set.getColor(i));
    }
}
