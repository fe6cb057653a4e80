/*
 * Robolectric tests of the profile editor, which saves through AppStorage under the key "profile"
 * in the named shared preferences. Before each test the storage singleton is cleared so it is
 * rebuilt over fresh preferences. Each test fills in name, age and sex, presses save, and reads
 * either the TextInputLayout errors or the stored string.
 */
package com.zalvitro.healthheartrate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.xf.zhengjuexpert.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import storage.AppStorage;

@RunWith(RobolectricTestRunner.class)
public class EditProfileActivityTest {

    private SharedPreferences prefs;

    @Before
    public void resetStore() {
        // Clearing the cached singleton stops it from carrying state over from an earlier test.
        AppStorage.instance = null;
        // Mode 0 is MODE_PRIVATE.
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("com.xf.zhengjuexpert", 0);
    }

    private static EditProfileActivity open() {
        return Robolectric.buildActivity(EditProfileActivity.class).setup().get();
    }

    private static String text(EditProfileActivity a, int id) {
        return ((EditText) a.findViewById(id)).getText().toString();
    }

    private static void fill(EditProfileActivity a, String name, String age) {
        ((EditText) a.findViewById(R.id.text_input_edittext_name)).setText(name);
        ((EditText) a.findViewById(R.id.text_input_edittext_age)).setText(age);
        a.findViewById(R.id.btn_save).performClick();
    }

    /** The error the layout shows, or null when it shows none. */
    private static String error(EditProfileActivity a, int layoutId) {
        // The error text view is taken to be the layout's last child. It counts only when it is
        // shown and is not the input field itself; otherwise the result is null.
        TextInputLayout layout = a.findViewById(layoutId);
        View last = layout.getChildAt(layout.getChildCount() - 1);
        return last instanceof TextView && last.isShown() && !(last instanceof EditText)
                ? ((TextView) last).getText().toString() : null;
    }

    @Test
    public void savedProfileIsShownAgainAndBackSavesNothing() {
        EditProfileActivity a = open();
        // Clicking the sex field opens a popup menu; its listener is then called directly with the
        // Female item.
        a.findViewById(R.id.text_input_edittext_sex).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.female));
        // The name is padded with spaces and comes back trimmed as "Anna".
        fill(a, " Anna ", "30");
        assertTrue(a.isFinishing());

        EditProfileActivity again = open();
        assertEquals("Anna", text(again, R.id.text_input_edittext_name));
        assertEquals("30", text(again, R.id.text_input_edittext_age));
        assertEquals("Female", text(again, R.id.text_input_edittext_sex));
        // The stored string is kept so it can be compared after the back press.
        String saved = prefs.getString("profile", null);
        ((EditText) again.findViewById(R.id.text_input_edittext_name)).setText("Bob");
        again.findViewById(R.id.btnBack).performClick();
        assertTrue(again.isFinishing());
        // Back finishes the screen without storing the edited name.
        assertEquals(saved, prefs.getString("profile", null));
    }

    @Test
    public void eachNameAndAgeRuleShowsItsErrorAndKeepsTheScreen() {
        EditProfileActivity a = open();
        // Each row holds name, age, the layout that should show the error, and the expected text.
        // The five rules are: blank name, a 21-character name, a hyphen in the name, blank age,
        // and age above 100.
        String[][] cases = {
                {"  ", "30", "name", a.getString(R.string.dont_leave_name_blank)},
                {"abcdefghijklmnopqrstu", "30", "name", a.getString(R.string.max_enter_name)},
                {"Anna-Lee", "30", "name", a.getString(R.string.khoang_trang_name)},
                {"Anna", " ", "age", a.getString(R.string.dont_leave_age_blank)},
                {"Anna", "101", "age", a.getString(R.string.age_not_more_than_100)},
        };
        for (String[] c : cases) {
            fill(a, c[0], c[1]);
            int layout = c[2].equals("name") ? R.id.text_input_layout_name : R.id.text_input_layout_age;
            assertEquals(c[0], c[3], error(a, layout));
            assertFalse(a.isFinishing());
            // No refused save writes a profile.
            assertNull(prefs.getString("profile", null));
        }
        // A 20-character name containing an underscore, with age 100, passes every rule, so the
        // screen saves and finishes.
        fill(a, "abcdefghijklmnopqrs_", "100");
        assertNull(error(a, R.id.text_input_layout_name));
        assertNull(error(a, R.id.text_input_layout_age));
        assertTrue(a.isFinishing());
        assertTrue(prefs.getString("profile", "").contains("abcdefghijklmnopqrs_"));
    }
}
