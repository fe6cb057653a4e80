// Stand-in for androidx.fragment's FragmentTransaction: f = replace, d = commit (run at once, so
// the fragment's view is there when d() returns).
package androidx.fragment.app;

public abstract class h0_2 {

    private final z_2 manager;
    private int containerId;
    private Fragment fragment;

    protected h0_2(z_2 manager) {
        this.manager = manager;
    }

    public h0_2 f(int containerId, Fragment fragment) {
        this.containerId = containerId;
        this.fragment = fragment;
        return this;
    }

    public void d() {
        manager.show(containerId, fragment);
    }
}
