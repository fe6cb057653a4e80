// Stand-in for androidx.fragment's FragmentManager: keeps the host's fragments, runs their view
// callbacks synchronously and routes the results of their requests back to them.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class z_2 {

    private final AppCompatActivity host;
    private final List<Fragment> added = new ArrayList<>();
    /** Fragments that asked for a result; (index + 1) is the high half of the code sent out. */
    private final List<Fragment> requesters = new ArrayList<>();
    private boolean resumed;

    public z_2(AppCompatActivity host) {
        this.host = host;
    }

    /** Shows the fragment's view in the container; with replace the container's fragments go first. */
    void attach(int containerId, Fragment fragment, boolean replace) {
        ViewGroup container = host.findViewById(containerId);
        if (replace) {
            for (Fragment old : new ArrayList<>(added)) {
                if (old.containerId == containerId) {
                    added.remove(old);
                    old.onDestroyView();
                    old.host = null;
                }
            }
            container.removeAllViews();
        }
        fragment.host = host;
        fragment.containerId = containerId;
        added.add(fragment);
        View view = fragment.onCreateView(host.getLayoutInflater(), container, null);
        if (view != null) {
            container.addView(view);
            fragment.onViewCreated(view, null);
        }
        if (resumed) {
            fragment.onResume();
        }
    }

    public void dispatchResume() {
        resumed = true;
        for (Fragment fragment : new ArrayList<>(added)) {
            fragment.onResume();
        }
    }

    public void dispatchPause() {
        resumed = false;
    }

    int requestCodeFor(Fragment fragment, int requestCode) {
        requesters.add(fragment);
        return (requesters.size() << 16) | (requestCode & 0xffff);
    }

    /** The attached fragment that sent this request code, or null when none did. */
    public Fragment requester(int requestCode) {
        int index = (requestCode >> 16) - 1;
        if (index < 0 || index >= requesters.size()) {
            return null;
        }
        Fragment fragment = requesters.get(index);
        return fragment.host == null ? null : fragment;
    }
}
