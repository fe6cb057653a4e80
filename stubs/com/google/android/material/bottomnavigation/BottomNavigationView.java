// Stand-in for material's BottomNavigationView: a FrameLayout holding a menu (the app's item
// listener adds nothing, so it is not kept); only the members this app calls.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.widget.FrameLayout;
import android.widget.PopupMenu;

import com.google.android.material.navigation.NavigationBarView;

public class BottomNavigationView extends FrameLayout {

    private Menu menu;

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemSelectedListener(NavigationBarView.OnItemSelectedListener listener) {
    }

    /** The bar's menu (the framework's menu implementation, empty until items are added). */
    public Menu getMenu() {
        if (menu == null) {
            menu = new PopupMenu(getContext(), this).getMenu();
        }
        return menu;
    }
}
