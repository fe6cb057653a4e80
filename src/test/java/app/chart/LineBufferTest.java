/*
 * Checks how LineBuffer turns a DataSet into one four-float quad per entry (left, top, right,
 * bottom), the quads ChartRenderer draws. Both tests use the same four-slot set, which has a null
 * in its second slot.
 */
package app.chart;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LineBufferTest {
    private final DataSet set = new DataSet(
            Arrays.asList(new Entry(0, 8), null, new Entry(2, -4), new Entry(3, 6)), "");

    @Test
    public void fillsOneQuadPerEntryScaledByPhaseYAndSkipsNulls() {
        LineBuffer buffer = new LineBuffer(16, 1, false);
        buffer.phaseY = 0.5f;
        buffer.fillBuffer(set);
        // Traced: x 0, y 8 gives -0.5, 4, 0.5, 0. The null adds nothing. y -4 gives top 0 and
        // bottom -2. Three quads fill 12 of the 16 slots, so the last four stay 0.
        assertArrayEquals(new float[]{-0.5f, 4, 0.5f, 0, 1.5f, 0, 2.5f, -2, 2.5f, 3, 3.5f, 0, 0, 0, 0, 0},
                buffer.buffer, 0f);
        assertEquals(0, buffer.index);
    }

    @Test
    public void phaseXCutsTheEntriesAndInvertedSwapsTheEdges() {
        LineBuffer buffer = new LineBuffer(16, 1, false);
        buffer.phaseX = 0.75f;
        buffer.phaseY = 0.5f;
        buffer.inverted = true;
        // The 0.75 phase stops before the entry at x 3, so only two quads are written. With
        // inverted set, the positive bar spans 0 to 4, and the -4 entry ends with top -4 and
        // bottom 0.
        buffer.fillBuffer(set);
        assertArrayEquals(new float[]{-0.5f, 0, 0.5f, 4, 1.5f, -4, 2.5f, 0, 0, 0, 0, 0, 0, 0, 0, 0},
                buffer.buffer, 0f);
    }
}
