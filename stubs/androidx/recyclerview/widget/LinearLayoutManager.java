// Stand-in for androidx.recyclerview's LinearLayoutManager: the app asks only for vertical lists,
// which the RecyclerView stand-in always lays out.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public static final int VERTICAL = 1;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    }
}
