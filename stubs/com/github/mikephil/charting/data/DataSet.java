// Stand-in for MPAndroidChart's DataSet: only the members this app calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public class DataSet implements IDataSet {
    public final List<Entry> entries;
    /** Bar colours; like the library's, a set starts with one colour. */
    public final List<Integer> colors = new ArrayList<>();
    /** Value text colours; no value texts are drawn here. */
    public final List<Integer> valueColors = new ArrayList<>();
    /** Draw the values above the bars; the app turns it off. */
    public boolean drawValues = true;

    public DataSet(List<Entry> entries, String label) {
        this.entries = entries;
        colors.add(Color.rgb(140, 234, 255));
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }

    @Override
    public Entry getEntryForIndex(int index) {
        return entries.get(index);
    }

    /** The colour of entry {@code index}: the colours repeat over the entries. */
    public int getColor(int index) {
        return colors.get(index % colors.size());
    }
}
