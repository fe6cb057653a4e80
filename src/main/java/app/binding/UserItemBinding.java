/*
 * Holds one history row's views so an adapter can fill in a record. The constructor receives
 * twelve views and keeps eight, including the root. layout1, layout2, the native container and the
 * trailing View are not stored.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

/** Binding for one R.layout.item_user row (HeartRateAdapter). */
public final class UserItemBinding {
    private final LinearLayout root;
    public final CardView card;
    public final AppCompatImageView icon;
    public final AppCompatTextView day;
    /**
     * The five labels day, heartNumber, hour, level and status share one type, so the
     * constructor's argument order alone decides which label is which.
     */
    public final AppCompatTextView heartNumber;
    public final AppCompatTextView hour;
    public final AppCompatTextView level;
    public final AppCompatTextView status;

    public UserItemBinding(LinearLayout root, CardView card, AppCompatImageView icon, LinearLayout layout1, LinearLayout layout2, FrameLayout nativeHistory, AppCompatTextView day, AppCompatTextView heartNumber, AppCompatTextView hour, AppCompatTextView level, AppCompatTextView status, View view) {
        this.root = root;
        this.card = card;
        this.icon = icon;
        this.day = day;
        this.heartNumber = heartNumber;
        this.hour = hour;
        this.level = level;
        this.status = status;
    }

    /**
     * Returns the LinearLayout passed as root; it is null only when the caller passed null.
     */
    public View getRoot() {
        return root;
    }
}
