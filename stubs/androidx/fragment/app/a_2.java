// Stand-in for androidx.fragment's BackStackRecord: the transaction the app creates.
package androidx.fragment.app;

public class a_2 extends h0_2 {

    public a_2(z_2 manager) {
        super(manager);
    }
}
