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

    /** The registered page callbacks. */
    public final PageCallbacks c = new PageCallbacks();

    private RecyclerView.Adapter<?> adapter;
    private int currentItem;

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
        showPage();
    }

    public RecyclerView.Adapter<?> getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Moves to the page and tells the callbacks it is selected (the app leaves the scroll ones empty). */
    public void setCurrentItem(int item) {
        currentItem = item;
        showPage();
        for (e_2 callback : c.a) {
            callback.c(item);
        }
    }

    /** Swiping is not rebuilt, so there is nothing to turn off. */
    public void setUserInputEnabled(boolean enabled) {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void showPage() {
        removeAllViews();
        RecyclerView.Adapter a = adapter;
        RecyclerView.ViewHolder holder = a.onCreateViewHolder(this, a.getItemViewType(currentItem));
        a.onBindViewHolder(holder, currentItem);
        addView(holder.itemView);
    }

    public static class PageCallbacks {
        public final List<e_2> a = new ArrayList<>();
    }

    /** A page callback: a = scroll state changed, b = scrolled (neither is called here), c = page selected. */
    public abstract static class e_2 {

        public void a(int state) {
        }

        public void b(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void c(int position) {
        }
    }
}
