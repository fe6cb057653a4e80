// Stand-in for androidx.fragment's FragmentTransaction: commit runs at once, so the fragment's view
// is there when commit() returns.
package androidx.fragment.app;

public class FragmentTransaction {

    private final FragmentManager manager;
    private int containerId;
    private Fragment fragment;

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction replace(int containerId, Fragment fragment) {
        this.containerId = containerId;
        this.fragment = fragment;
        return this;
    }

    public void commit() {
        manager.show(containerId, fragment);
    }
}
