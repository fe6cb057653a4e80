package app.chart;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/**
 * Collects bars as flat float quads (left, top, right, bottom) for drawing. Each processed entry
 * takes 4 slots, so size must be at least 4 times the entries one fill visits.
 */
public class LineBuffer {
    public int index = 0;
    public final float[] lniBuffer;
    public float lineWidth;
    public LineBuffer(int size, int dataSetCount, boolean horizontal) {
        this.index = 0;
        this.lniBuffer = new float[size];
        this.inverted = false;
        this.lineWidth = 1.0f;
        this.horizontal = horizontal;
    }

    /**
     * Writes four consecutive floats and advances index by 4.
     */
    public void addLine(float f, float f2, float f3, float f4) {
        float[] fArr = this.lniBuffer;
        int i = this.index;
        int i2 = i + 1;
        this.index = i2;
        fArr[i] = f;
        int i3 = i2 + 1;
        this.index = i3;
        fArr[i2] = f2;
        int i4 = i3 + 1;
        this.index = i4;
        fArr[i3] = f3;
        this.index = i4 + 1;
        fArr[i4] = f4;
    }

    public void fillBuffer(IDataSet lineChartData) {

        float phaseY = this.phaseY;
        float halfWidth = this.lineWidth / 2.0f;

        // phaseX trims the pass: 10 entries with phaseX 0.5 give bound 5, so entries 0 to 4 are
        // filled.
        float bound = lineChartData.getEntryCount() * this.phaseX;
        for (int i = 0; i < bound; i++) {
            Entry lineChartEntry = lineChartData.getEntryForIndex(i);
            // Null entries are skipped and take no slots.
            if (lineChartEntry != null) {
                float f2 = lineChartEntry.x;
                float f3 = lineChartEntry.y;
                float f4 = f2 - halfWidth;
                float f5 = f2 + halfWidth;
                float f6;
                float f;
                // One edge of the bar takes max(y, 0) and the other min(y, 0), so a bar always
                // reaches the zero line. inverted swaps which edge is which.
                if (this.inverted) {
                    float f7;
                    if (f3 >= 0.0f) {
                        f7 = f3;
                    } else {
                        f7 = 0.0f;
                    }
                    if (!(f3 <= 0.0f)) {
                        f3 = 0.0f;
                    }
                    f6 = f7;
                    f = f3;
                } else {
                    float f8;
                    if (f3 >= 0.0f) {
                        f8 = f3;
                    } else {
                        f8 = 0.0f;
                    }
                    if (!(f3 <= 0.0f)) {
                        f3 = 0.0f;
                    }
                    f = f8;
                    f6 = f3;
                }
                // phaseY scales only the non-zero edge. Example: x 2, y 5, lineWidth 1, not
                // inverted gives (1.5, 5*phaseY, 2.5, 0).
                if (f > 0.0f) {
                    f *= phaseY;
                } else {
                    f6 = f6 * phaseY;
                }
                addLine(f4, f, f5, f6);
            }
        }
        // Reset so the next fill overwrites from slot 0.
        this.index = 0;
    }

    public boolean horizontal;
    public boolean inverted;

    public float phaseX = 1.0f;
    public float phaseY = 1.0f;
}
