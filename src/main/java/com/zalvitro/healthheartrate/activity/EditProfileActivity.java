/*
 * Lets the user edit a name, age and sex profile stored as one JSON string under the "profile" key
 * of AppStorage's preferences. onCreate inflates the layout, binds its views into an
 * EditProfileBinding and fills the three fields from that JSON. showSexMenu opens a popup anchored
 * on the sex field whose clicks go to a SexMenuListener. saveProfile checks the name and age,
 * writes all three fields back under the same key and closes the screen, while onBackClick closes
 * without saving. onCreate and saveProfile each create the shared AppStorage.instance when it is
 * still null, so either may run first.
 */
package com.zalvitro.healthheartrate.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.xf.zhengjuexpert.R;

import de.hdodenhof.circleimageview.CircleImageView;

import base.BaseActivity;

import app.binding.EditProfileBinding;

import listener.SexMenuListener;

import storage.AppStorage;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Map;
import java.util.Objects;

import androidx.viewbinding.ViewBindings;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;

public class EditProfileActivity extends BaseActivity {

    /**
     * Set once in onCreate, and only after every view is found; the click handlers dereference it,
     * so they rely on onCreate having completed.
     */
    public EditProfileBinding binding;

    /**
     * The clicked view is ignored: the popup is always anchored on the sex input, and a new menu
     * is inflated on each call.
     */
    public void showSexMenu(View view) {

        PopupMenu popupMenu = new PopupMenu(EditProfileActivity.this, binding.sexInput);
        popupMenu.getMenuInflater().inflate(R.menu.menu_select_sex, popupMenu.getMenu());

        popupMenu.setOnMenuItemClickListener(new SexMenuListener(EditProfileActivity.this));
        popupMenu.show();
    }


    /**
     * Validation stops at the first failed check and leaves the error on that field's layout, so
     * nothing is saved and the screen stays open until every check passes. The order is blank
     * name, trimmed name over 20 characters (20 passes, 21 fails), name with a non-word character,
     * blank age, then age over 100.
     */
    public void saveProfile(View view) {
        String name = binding.nameInput.getText().toString().trim();
        if (name.equals("")) {
            binding.nameLayout.setError(getString(R.string.dont_leave_name_blank));
            return;
        }
        if (name.length() > 20) {
            binding.nameLayout.setError(getString(R.string.max_enter_name));
            return;
        }
        // \W is any character other than a letter, digit or underscore, so "Anna Lee" fails here
        // on its space while "Anna_Lee" passes.
        if (name.matches(".*\\W+.*")) {
            binding.nameLayout.setError(getString(R.string.khoang_trang_name));
            return;
        }
        if (!name.matches(".*[\\s\\W]+.*")) {
            // An empty string hides any error left on the layout by an earlier failed save.
            binding.nameLayout.setError("");
        } else {
            binding.nameLayout.setError(getString(R.string.khong_chua_ki_tu_dac_biet));
            return;
        }

        String age = binding.ageInput.getText().toString().trim();
        if (age.equals("")) {
            binding.ageLayout.setError(getString(R.string.dont_leave_age_blank));
            return;
        } else {
            binding.ageLayout.setError("");
        }
        // The field takes digits only, so text that Integer.parseInt rejects, such as
        // "99999999999", is too large.
        int ageValue;
        try {
            ageValue = Integer.parseInt(age);
        } catch (NumberFormatException e) {
            ageValue = Integer.MAX_VALUE;
        }
        // Only an upper bound is checked: 100 passes, 101 is rejected.
        if (ageValue > 100) {
            binding.ageLayout.setError(getString(R.string.age_not_more_than_100));
            return;
        } else {
            binding.ageLayout.setError("");
        }

        // Creates the shared storage on first use, so saving works even when no other screen has
        // set it up yet.
        if (AppStorage.instance == null) {
            AppStorage.instance = new AppStorage(2);
        }
        // Throws NullPointerException here, before any JSON is built, if the storage has no
        // preferences object.
        Objects.requireNonNull(AppStorage.instance.prefs);
        Gson converter = new Gson();
        // Age is stored as the trimmed text rather than as ageValue, so "007" passes the check as
        // 7 but is saved as "007". The sex field's text is saved as shown and may be empty. Gson
        // serialises the three-entry map as a JSON object of three strings.
        JsonElement element = converter.toJsonTree(Map.of("name", name, "age", age, "sex", binding.sexInput.getText().toString()));
        StringWriter writer = new StringWriter();
        try {
            // The IOException from writing is rethrown as the unchecked JsonIOException.
            converter.toJson(element, converter.newJsonWriter(writer));
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a screen opened right after finish() already reads the new profile.
        AppStorage.instance.prefs.edit().putString("profile", writer.toString()).apply();
        finish();
    }
    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View view = getLayoutInflater().inflate(R.layout.activity_edit_profile, null, false);
        // Bind the views; the id of the first missing one is reported below.
        int id = R.id.btnBack;
        ImageView btnBack = (ImageView) ViewBindings.findChildViewById(view, R.id.btnBack);
        if (btnBack != null) {
            id = R.id.btn_save;
            AppCompatButton btnSave = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btn_save);
            if (btnSave != null) {
                id = R.id.img_user;
                CircleImageView imgUser = (CircleImageView) ViewBindings.findChildViewById(view, R.id.img_user);
                if (imgUser != null) {
                    id = R.id.text_input_edittext_age;
                    TextInputEditText ageInput = (TextInputEditText) ViewBindings.findChildViewById(view,
                            R.id.text_input_edittext_age);
                    if (ageInput != null) {
                        id = R.id.text_input_edittext_name;
                        TextInputEditText nameInput = (TextInputEditText) ViewBindings.findChildViewById(view,
                                R.id.text_input_edittext_name);
                        if (nameInput != null) {
                            id = R.id.text_input_edittext_sex;
                            TextInputEditText sexInput = (TextInputEditText) ViewBindings.findChildViewById(view,
                                    R.id.text_input_edittext_sex);
                            if (sexInput != null) {
                                id = R.id.text_input_layout_age;
                                TextInputLayout ageLayout = (TextInputLayout) ViewBindings.findChildViewById(view,
                                        R.id.text_input_layout_age);
                                if (ageLayout != null) {
                                    id = R.id.text_input_layout_name;
                                    TextInputLayout nameLayout = (TextInputLayout) ViewBindings.findChildViewById(view,
                                            R.id.text_input_layout_name);
                                    if (nameLayout != null) {
                                        id = R.id.text_input_layout_sex;
                                        TextInputLayout sexLayout = (TextInputLayout) ViewBindings.findChildViewById(view,
                                                R.id.text_input_layout_sex);
                                        if (sexLayout != null) {
                                            id = R.id.tv_heart_monitor;
                                            AppCompatTextView tvHeartMonitor = (AppCompatTextView) ViewBindings
                                                    .findChildViewById(view, R.id.tv_heart_monitor);
                                            if (tvHeartMonitor != null) {
                                                // The cast requires the layout's top element to be a
                                                // RelativeLayout; any other root type throws
                                                // ClassCastException here.
                                                RelativeLayout root = (RelativeLayout) view;
                                                binding = new EditProfileBinding(root, btnBack, btnSave, imgUser,
                                                        ageInput, nameInput, sexInput, ageLayout, nameLayout,
                                                        sexLayout, tvHeartMonitor);
                                                setContentView(root);
                                                Gson converter = new Gson();
                                                if (AppStorage.instance == null) {
                                                    AppStorage.instance = new AppStorage(2);
                                                }
                                                Objects.requireNonNull(AppStorage.instance.prefs);
                                                // With no saved profile the default "{}" parses to
                                                // an empty map whose lookups return null, so the
                                                // fields stay empty on first use. Values come back
                                                // as whatever JSON type was stored, and the String
                                                // casts below depend on saveProfile having written
                                                // strings.
                                                Map<?, ?> profile = converter.fromJson(AppStorage.instance.prefs.getString("profile", "{}"), Map.class);
                                                binding.nameInput.setText((String) profile.get("name"));
                                                binding.ageInput.setText((String) profile.get("age"));
                                                binding.sexInput.setText((String) profile.get("sex"));
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returns null; id then holds the id of the first missing
        // view, which is turned into its resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    /**
     * Closes without saving, so any edits in the fields are dropped.
     */
    public void onBackClick(View view) {
        finish();
    }
}
