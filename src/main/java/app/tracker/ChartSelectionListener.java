/*
 * Chart value selection listener that holds the tracker fragment it was built with;
 * TrackerFragment attaches one to its bar chart.
 */
package app.tracker;

import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public class ChartSelectionListener implements OnChartValueSelectedListener {

    public final TrackerFragment fragment;

    public ChartSelectionListener(TrackerFragment trackerFragment) {
        this.fragment = trackerFragment;
    }
}
