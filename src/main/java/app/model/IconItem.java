package app.model;

/**
 * An icon with its label, shown as one cell of the status, intro and settings lists.
 */
public class IconItem {
    public final int iconRes;
    public final String title;

    public IconItem(int iconRes, String title) {
        this.iconRes = iconRes;
        this.title = title;
    }
}
