// Stand-in for androidx.viewbinding's ViewBindings: only the members this app calls.
package androidx.viewbinding;

import android.view.View;

public final class ViewBindings {

    private ViewBindings() {
    }

    /** The view with this id inside rootView, or null when there is none. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return (T) rootView.findViewById(id);
    }
}
