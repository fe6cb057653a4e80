// Stand-in for MPAndroidChart's DataSet: only the members this app calls.
package chartdata;

import android.graphics.Color;

import chartdatasets.ChartData;

import java.util.ArrayList;
import java.util.List;

public class ListDataSet implements ChartData {
    public final List<ChartEntry> entries;
    /** Bar colours; like the library's, a set starts with one colour. */
    public final List<Integer> colors = new ArrayList<>();
    /** Value text colours; no value texts are drawn here. */
    public final List<Integer> b = new ArrayList<>();
    /** Draw the values above the bars; the app turns it off. */
    public boolean j = true;

    public ListDataSet(List<ChartEntry> entries, String label) {
        this.entries = entries;
        colors.add(Color.rgb(140, 234, 255));
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }

    @Override
    public ChartEntry getEntryForIndex(int index) {
        return entries.get(index);
    }

    /** The colour of entry {@code index}: the colours repeat over the entries. */
    public int indexForValue(int index) {
        return colors.get(index % colors.size());
    }
}
