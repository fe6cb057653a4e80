// Stand-in for material's NavigationBarView listener type: only what this app uses.
package navigation;

public interface NavigationBar {

    /** Told when a bar item is picked; this app's listener adds nothing to it. */
    interface ItemSelectedListener {
    }
}
