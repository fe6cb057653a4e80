package listener;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.zalvitro.healthheartrate.activity.EditProfileActivity;

/**
 * Puts the sex picked in the menu_select_sex popup into the profile's sex field.
 */
public class SexMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final EditProfileActivity activity;

    public SexMenuListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        activity.binding.sexInput.setText(item.getTitle());
        return true;
    }
}
