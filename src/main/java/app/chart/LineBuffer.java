/*
 * Turns chart entries into bar rectangles, writing four floats per bar (left, top, right, bottom)
 * into a flat array. Callers set the public barWidth, phaseX, phaseY and inverted fields before
 * calling fillBuffer. Each bar is barWidth wide, centred on the entry's x, and runs from zero to
 * y. Once a fill is done, index is back at 0 and the array holds that fill's values.
 */
package app.chart;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public class LineBuffer {
    public int index = 0;
    public final float[] buffer;
    public float barWidth;
    public LineBuffer(int size, int dataSetCount, boolean horizontal) {
        this.index = 0;
        this.buffer = new float[size];
        this.inverted = false;
        this.barWidth = 1.0f;
        this.horizontal = horizontal;
    }

    public void addBar(float left, float top, float right, float bottom) {
        // Each call advances index by four. The array must have room for four floats per bar read,
        // or the write throws.
        buffer[index++] = left;
        buffer[index++] = top;
        buffer[index++] = right;
        buffer[index++] = bottom;
    }

    public void fillBuffer(IDataSet dataSet) {

        float phaseY = this.phaseY;
        float halfWidth = this.barWidth / 2.0f;

        // Entries are read while i < count * phaseX, so 10 entries at phaseX 0.55 give a bound of
        // 5.5 and read entries 0 to 5. Null entries add no bar.
        float bound = dataSet.getEntryCount() * this.phaseX;
        for (int i = 0; i < bound; i++) {
            Entry entry = dataSet.getEntryForIndex(i);
            if (entry != null) {
                float x = entry.x;
                float y = entry.y;
                float left = x - halfWidth;
                float right = x + halfWidth;
                float bottom;
                float top;
                // Both branches split y into max(y, 0) and min(y, 0), and inverted swaps which one
                // becomes top. Example: y -3, not inverted, gives top 0 and bottom -3.
                if (this.inverted) {
                    float positive;
                    if (y >= 0.0f) {
                        positive = y;
                    } else {
                        positive = 0.0f;
                    }
                    if (!(y <= 0.0f)) {
                        y = 0.0f;
                    }
                    bottom = positive;
                    top = y;
                } else {
                    float positive;
                    if (y >= 0.0f) {
                        positive = y;
                    } else {
                        positive = 0.0f;
                    }
                    if (!(y <= 0.0f)) {
                        y = 0.0f;
                    }
                    top = positive;
                    bottom = y;
                }
                // phaseY scales only the non-zero edge. Example: x 2, y 5, barWidth 1, not
                // inverted gives (1.5, 5*phaseY, 2.5, 0).
                if (top > 0.0f) {
                    top *= phaseY;
                } else {
                    bottom = bottom * phaseY;
                }
                addBar(left, top, right, bottom);
            }
        }
        this.index = 0;
    }

    public boolean horizontal;
    public boolean inverted;

    public float phaseX = 1.0f;
    public float phaseY = 1.0f;
}
