/*
 * Colours each chart value by its y. Above 100 takes colors[0], above 60 up to 100 takes
 * colors[1], and 60 or below takes colors[2], so the set needs at least three colours. For
 * example, y 80 picks colors[1].
 */
package app.heartrate.measure;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

public class HeartZoneSelector extends DataSet {
    public HeartZoneSelector(List<Entry> list, String label) {
        super(list, label);
    }

    @Override
    public int getColor(int valueIndex) {
        if (entries.get(valueIndex).y > 100) {
            return colors.get(0);
        } else if (!(entries.get(valueIndex).y <= 60) &&
                !(entries.get(valueIndex).y > 100)) {
            return colors.get(1);
        }

        return colors.get(2);
    }
}
