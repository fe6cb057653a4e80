/*
 * Keeps the history screen's list and its empty-state view; the root and title passed in are not
 * stored. Both fields are typed as Object, so a caller casts them back to RecyclerView and
 * TextView before use.
 */
package bindings;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

/** Binding for R.layout.fragment_history (HistoryFragment). */
public final class HistoryBinding {
    public final Object recyclerView;
    public final Object emptyView;

    public HistoryBinding(RelativeLayout root, RecyclerView recyclerView, TextView emptyView, AppCompatTextView title) {
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }
}
