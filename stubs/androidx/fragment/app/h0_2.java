// Stand-in for androidx.fragment's FragmentTransaction: b = add, f = replace, d = commit (run at
// once, so the fragment's view is there when d() returns).
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public abstract class h0_2 {

    private final z_2 manager;
    private final List<Op> ops = new ArrayList<>();

    protected h0_2(z_2 manager) {
        this.manager = manager;
    }

    public h0_2 b(int containerId, Fragment fragment) {
        ops.add(new Op(containerId, fragment, false));
        return this;
    }

    public h0_2 f(int containerId, Fragment fragment) {
        ops.add(new Op(containerId, fragment, true));
        return this;
    }

    public void d() {
        for (Op op : ops) {
            manager.attach(op.containerId, op.fragment, op.replace);
        }
        ops.clear();
    }

    private record Op(int containerId, Fragment fragment, boolean replace) {
    }
}
