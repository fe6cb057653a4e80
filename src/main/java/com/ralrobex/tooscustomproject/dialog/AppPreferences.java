package com.ralrobex.tooscustomproject.dialog;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's SharedPreferences file, named after the package as HomeHeartActivity's is. The
 * framework keeps one SharedPreferences per file, so each call may build a new holder.
 */
public class AppPreferences {
    public final SharedPreferences preferences;

    private AppPreferences(Context context) {
        this.preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static AppPreferences getInstance(Context context) {
        return new AppPreferences(context);
    }

    public AppPreferences get() {
        return this;
    }
}
