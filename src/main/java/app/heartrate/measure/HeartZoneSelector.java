package app.heartrate.measure;

import chartdata.ChartEntry;
import chartdata.ListDataSet;

import java.util.List;

/**
 * Data set whose per-entry colour follows the y value, read as beats per minute.
 */
public class HeartZoneSelector extends ListDataSet {
    public HeartZoneSelector(List<ChartEntry> list, String label) {
        super(list, label);
    }

    @Override
    public int indexForValue(int valueIndex) {
        if (((ChartEntry) entries.get(valueIndex)).y > 100) {
            return colors.get(0);
        } else if (!(((ChartEntry) entries.get(valueIndex)).y <= 60) &&
                !(((ChartEntry) entries.get(valueIndex)).y > 100)) {
            return colors.get(1);
        }

        return colors.get(2);
    }
}
