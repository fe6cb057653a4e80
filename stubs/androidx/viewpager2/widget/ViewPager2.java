// Stand-in for androidx.viewpager2's ViewPager2: a FrameLayout showing the current page's row and
// telling the page callbacks in `c.a` of page changes; only the members this app calls.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ViewPager2 extends FrameLayout {

    private static final int SCROLL_STATE_IDLE = 0;
    private static final int SCROLL_STATE_SETTLING = 2;

    /** The registered page callbacks. */
    public final PageCallbacks c = new PageCallbacks();

    private RecyclerView.Adapter<?> adapter;
    private int currentItem;
    private boolean userInputEnabled = true;

    public ViewPager2(Context context) {
        super(context);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
        currentItem = 0;
        showPage();
    }

    public RecyclerView.Adapter<?> getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Moves to the page (kept within the adapter's range) and tells the callbacks. */
    public void setCurrentItem(int item) {
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getItemCount() - 1));
        if (item == currentItem) {
            return;
        }
        currentItem = item;
        showPage();
        for (e_2 callback : new ArrayList<>(c.a)) {
            callback.a(SCROLL_STATE_SETTLING);
            callback.c(item);
            callback.b(item, 0f, 0);
            callback.a(SCROLL_STATE_IDLE);
        }
    }

    /** Swiping is not rebuilt, so this only records the setting. */
    public void setUserInputEnabled(boolean enabled) {
        userInputEnabled = enabled;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void showPage() {
        removeAllViews();
        RecyclerView.Adapter a = adapter;
        if (a == null || a.getItemCount() == 0) {
            return;
        }
        RecyclerView.ViewHolder holder = a.onCreateViewHolder(this, a.getItemViewType(currentItem));
        a.onBindViewHolder(holder, currentItem);
        addView(holder.itemView);
    }

    public static class PageCallbacks {
        public final List<e_2> a = new ArrayList<>();
    }

    /** A page callback: a = scroll state changed, b = scrolled, c = page selected. */
    public abstract static class e_2 {

        public void a(int state) {
        }

        public void b(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void c(int position) {
        }
    }
}
