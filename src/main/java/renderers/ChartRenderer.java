package renderers;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import app.chart.LineBuffer;

/**
 * Draws the tracker chart's bars as rounded rectangles of the given radius (pixels). The bars'
 * quads come from LineBuffer, scaled by the animator's y phase.
 */
public class ChartRenderer extends DataRenderer {
    public final BarChart chart;
    public final ChartAnimator animator;
    public final ViewPortHandler viewPortHandler;
    public float radius;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ChartRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        this.chart = chart;
        this.animator = animator;
        this.viewPortHandler = viewPortHandler;
    }

    @Override
    public void drawData(Canvas canvas) {
        BarData data = chart.getBarData();
        DataSet set = data.dataSet;
        LineBuffer buffer = new LineBuffer(set.getEntryCount() * 4, 1, false);
        buffer.barWidth = data.barWidth;
        buffer.phaseY = animator.getPhaseY();
        buffer.fillBuffer(set);
        viewPortHandler.pointValuesToPixel(buffer.buffer);

        // As in the library, a set with one colour paints every bar in it; only a set with more
        // colours asks for each entry's colour.
        boolean singleColor = set.colors.size() == 1;
        paint.setColor(set.colors.get(0));
        float[] quads = buffer.buffer;
        for (int j = 0; j < quads.length; j += 4) {
            if (!singleColor) {
                paint.setColor(set.getColor(j / 4));
            }
            canvas.drawRoundRect(new RectF(quads[j], quads[j + 1], quads[j + 2], quads[j + 3]), radius, radius, paint);
        }
    }
}
