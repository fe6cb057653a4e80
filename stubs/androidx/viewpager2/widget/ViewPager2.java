// Stand-in for androidx.viewpager2's ViewPager2: a FrameLayout showing the current page's row and
// telling the registered page callbacks of page changes; only the members this app calls.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ViewPager2 extends FrameLayout {

    private final List<OnPageChangeCallback> pageChangeCallbacks = new ArrayList<>();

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
        for (OnPageChangeCallback callback : pageChangeCallbacks) {
            callback.onPageSelected(item);
        }
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        pageChangeCallbacks.add(callback);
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

    /** A page callback; only onPageSelected is called here. */
    public abstract static class OnPageChangeCallback {

        public void onPageScrollStateChanged(int state) {
        }

        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
        }
    }
}
