// Stand-in for MPAndroidChart's BarChart: only the members this app calls. It draws its data
// through the renderer that the app sets, plus the x-axis labels from the axis' formatter.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import chartdata.ChartEntry;
import chartdata.ListDataSet;

public class BarChart extends View {
    /** The animator; its update listener redraws the chart. */
    public final ChartAnimator u = new ChartAnimator(animation -> postInvalidate());
    private final XAxis xAxis = new XAxis();
    private final ComponentBase legend = new ComponentBase();
    private final ComponentBase description = new ComponentBase();
    private final AxisBase axisRight = new AxisBase();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData data;
    private DataRenderer renderer;
    private int maxVisibleValueCount = 100;
    private OnChartValueSelectedListener selectionListener;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        labelPaint.setColor(Color.BLACK);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(10 * getResources().getDisplayMetrics().density);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public ComponentBase getLegend() {
        return legend;
    }

    public ComponentBase getDescription() {
        return description;
    }

    public AxisBase getAxisRight() {
        return axisRight;
    }

    public ChartAnimator getAnimator() {
        return u;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public BarData getBarData() {
        return data;
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public void setRenderer(DataRenderer renderer) {
        this.renderer = renderer;
        invalidate();
    }

    public void setMaxVisibleValueCount(int count) {
        this.maxVisibleValueCount = count;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.selectionListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null || renderer == null) {
            return;
        }
        // The value window: the axis' own bounds where set, else the bars' extent; y spans 0 and
        // every value.
        ListDataSet set = data.dataSet;
        float half = data.j / 2f;
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = 0f, maxY = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            ChartEntry e = set.getEntryForIndex(i);
            minX = Math.min(minX, e.x - half);
            maxX = Math.max(maxX, e.x + half);
            minY = Math.min(minY, e.y);
            maxY = Math.max(maxY, e.y);
        }
        float xMin = xAxis.x ? xAxis.A : minX;
        float xMax = xAxis.y ? xAxis.z : maxX;
        float labelSpace = xAxis.a ? labelPaint.getTextSize() * 1.5f : 0f;
        viewPortHandler.contentRect.set(0, 0, getWidth(), getHeight() - labelSpace);
        viewPortHandler.setValueRange(xMin, xMax, minY, maxY > minY ? maxY : minY + 1f);
        renderer.drawData(canvas);

        if (xAxis.a && xAxis.f != null) {
            // Labels at steps of range / label count, never finer than the granularity.
            float step = (xMax - xMin) / xAxis.n;
            if (xAxis.p) {
                step = Math.max(step, xAxis.o);
            }
            float[] pt = new float[2];
            for (float v = (float) Math.ceil(xMin / step) * step; v <= xMax; v += step) {
                pt[0] = v;
                pt[1] = minY;
                viewPortHandler.pointValuesToPixel(pt);
                canvas.drawText(xAxis.f.a(v, xAxis), pt[0], getHeight() - labelPaint.descent(), labelPaint);
            }
        }
    }
}
