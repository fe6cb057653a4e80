// Stand-in for MPAndroidChart's IDataSet: only the members this app calls.
package chartdatasets;

import chartdata.ChartEntry;

public interface ChartData {
    int getEntryCount();

    ChartEntry getEntryForIndex(int index);
}
