// Stand-in for MPAndroidChart's Entry: only the members this app calls.
package chartdata;

public class ChartEntry {
    public float x;
    public float y;

    public ChartEntry(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
