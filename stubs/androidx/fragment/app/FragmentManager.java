// Stand-in for androidx.fragment's FragmentManager: keeps the fragment shown in the host's one
// fragment container, runs its view callbacks synchronously and routes the results of its
// requests back to it.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

public class FragmentManager {

    private final AppCompatActivity host;
    private Fragment shown;
    /** The fragment that last asked for a result; its request codes carry 1 in the high half. */
    private Fragment requester;
    private boolean resumed;

    public FragmentManager(AppCompatActivity host) {
        this.host = host;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    /** Shows the fragment's view in the container in place of the fragment shown before. */
    void show(int containerId, Fragment fragment) {
        ViewGroup container = host.findViewById(containerId);
        if (shown != null) {
            shown.onDestroyView();
            shown.host = null;
            container.removeAllViews();
        }
        shown = fragment;
        fragment.host = host;
        View view = fragment.onCreateView(host.getLayoutInflater(), container, null);
        container.addView(view);
        fragment.onViewCreated(view, null);
        if (resumed) {
            fragment.onResume();
        }
    }

    public void dispatchResume() {
        resumed = true;
        if (shown != null) {
            shown.onResume();
        }
    }

    int requestCodeFor(Fragment fragment, int requestCode) {
        requester = fragment;
        return (1 << 16) | (requestCode & 0xffff);
    }

    /** The fragment that sent this request code if it is still shown, else null. */
    public Fragment requester(int requestCode) {
        return requestCode >> 16 == 1 && requester.host != null ? requester : null;
    }
}
