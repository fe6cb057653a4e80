// Stand-in for androidx.recyclerview's RecyclerView: a vertical LinearLayout (every list in this app
// is vertical) that shows one bound row per adapter position (no scrolling or recycling of its
// own); only the members this app calls.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {

    private Adapter<?> adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(Adapter<?> adapter) {
        this.adapter = adapter;
        adapter.owner = this;
        showRows();
    }

    /** The app's layout managers are all vertical, as this list always is. */
    public void setLayoutManager(LayoutManager layoutManager) {
    }

    /** Drops the old rows, then creates, binds and adds one holder per adapter position. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    void showRows() {
        removeAllViews();
        Adapter a = adapter;
        for (int position = 0; position < a.getItemCount(); position++) {
            ViewHolder holder = a.onCreateViewHolder(this, a.getItemViewType(position));
            a.onBindViewHolder(holder, position);
            addView(holder.itemView);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {

        /** The list showing this adapter, told to redraw on notifyDataSetChanged. */
        RecyclerView owner;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            owner.showRows();
        }
    }

    public abstract static class ViewHolder {

        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /** Rows are never recycled here, so there is nothing to mark. */
        public final void setIsRecyclable(boolean recyclable) {
        }
    }

    public abstract static class LayoutManager {
    }
}
