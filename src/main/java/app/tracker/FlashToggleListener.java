/*
 * Flips the stored flash setting on each tap of the flash button. It reads KEY_FLASH from the
 * preferences file named after the package, writes the opposite value, and then has the owning
 * MeasureFragment redraw both toggle icons so the button matches.
 */
package app.tracker;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public class FlashToggleListener implements View.OnClickListener {
    public final MeasureFragment fragment;

    @Override
    public final void onClick(View view) {
        MeasureFragment measureFragment = this.fragment;
        Context mContext = measureFragment.getContext();
        Intrinsics.checkNotNullParameter(mContext, "mContext");

        SharedPreferences sharedPreferences = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_MULTI_PROCESS);
        String key = "KEY_FLASH";
        boolean newValue = true;

        // A missing key reads as true, so the first tap turns flash off: stored false gives
        // newValue true, and stored true gives false.
        boolean flag = sharedPreferences.getBoolean(key, newValue);

        if(!flag)
        {
            mContext = measureFragment.getContext();


        } else {
            newValue = false;
            mContext = measureFragment.getContext();
        }

        Intrinsics.checkNotNullParameter(mContext, "context");
        // apply() updates the in-memory preferences before returning, so updateToggleIcons below
        // already reads the new value.
        mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_MULTI_PROCESS).edit().putBoolean("KEY_FLASH", newValue).apply();

        Context mContext1 = measureFragment.getContext();
        Intrinsics.checkNotNullParameter(mContext1, "context");
        measureFragment.updateToggleIcons();
    }

    public FlashToggleListener(MeasureFragment fragment) {
        this.fragment = fragment;
    }
}
