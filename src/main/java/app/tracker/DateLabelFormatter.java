/*
 * Turns an x-axis position into the date label at that index, and blanks every label when the
 * chart's bars are too narrow to fit text.
 */
package app.tracker;

import androidx.annotation.NonNull;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;

public class DateLabelFormatter extends ValueFormatter {

    public final TrackerFragment fragment;
    public final ArrayList<String> labels;

    public DateLabelFormatter(TrackerFragment trackerFragment, ArrayList<String> labelsData) {
        this.fragment = trackerFragment;
        this.labels = labelsData;
    }

    @NonNull
    @Override
    public String getAxisLabel(float value, @NonNull AxisBase axis) {
        // Positions outside the list get no label, such as negative values near the -0.7 axis
        // minimum or positions at or past the end.
        if (value < 0 || value >= labels.size()) {
            return "";
        }

        String label = labels.get((int) value);
        int width = ((BarChart) fragment.binding.buttonOrChart).getWidth();
        // Pixels per label, using integer division: a 600-pixel chart with 20 labels gives 30,
        // below 40, so the label is blanked, while 10 labels give 60 and show.
        int barWidth = width / labels.size();

        // labels are hidden when the bars are too narrow
        if (barWidth < 40) {
            return label.substring(0, 0);
        }
        return label;

    }
}
