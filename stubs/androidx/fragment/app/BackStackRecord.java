// Stand-in for androidx.fragment's BackStackRecord: the transaction that beginTransaction creates.
package androidx.fragment.app;

class BackStackRecord extends FragmentTransaction {

    BackStackRecord(FragmentManager manager) {
        super(manager);
    }
}
