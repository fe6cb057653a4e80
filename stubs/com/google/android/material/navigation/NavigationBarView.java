// Stand-in for material's NavigationBarView: only its item listener type, which this app uses.
package com.google.android.material.navigation;

public abstract class NavigationBarView {

    /** Told when a bar item is picked; this app's listener adds nothing to it. */
    public interface OnItemSelectedListener {
    }
}
