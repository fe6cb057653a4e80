/*
 * Inflates the question layout in full screen and shows it only after confirming that each of its
 * eight expected views is present. The lookups run in a fixed order. The first view not found ends
 * the chain with an exception that names it.
 */
package com.zalvitro.healthheartrate.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.xf.zhengjuexpert.R;

import base.BaseActivity;

import androidx.viewbinding.ViewBindings;

public class QuestionActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // FLAG_FULLSCREEN hides the status bar. It is set before setContentView, so the content is
        // laid out without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View inflate = getLayoutInflater().inflate(R.layout.activity_question, null, false);
        // id is advanced before each lookup. If, say, rdg_sex were absent, the three earlier
        // lookups would pass and the exception would name rdg_sex.
        int id = R.id.btn_continue;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.btn_continue);
        if (appCompatButton != null) {
            id = R.id.rdb_female;
            AppCompatRadioButton appCompatRadioButton = (AppCompatRadioButton) ViewBindings.findChildViewById(inflate, R.id.rdb_female);
            if (appCompatRadioButton != null) {
                id = R.id.rdb_male;
                AppCompatRadioButton appCompatRadioButton2 = (AppCompatRadioButton) ViewBindings.findChildViewById(inflate, R.id.rdb_male);
                if (appCompatRadioButton2 != null) {
                    id = R.id.rdg_sex;
                    RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(inflate, R.id.rdg_sex);
                    if (radioGroup != null) {
                        id = R.id.text_input_edittext_age;
                        TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.text_input_edittext_age);
                        if (textInputEditText != null) {
                            id = R.id.text_input_edittext_name;
                            TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.text_input_edittext_name);
                            if (textInputEditText2 != null) {
                                id = R.id.text_input_layout_age;
                                TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(inflate, R.id.text_input_layout_age);
                                if (textInputLayout != null) {
                                    id = R.id.text_input_layout_name;
                                    TextInputLayout textInputLayout2 = (TextInputLayout) ViewBindings.findChildViewById(inflate, R.id.text_input_layout_name);
                                    if (textInputLayout2 != null) {
                                        // Reached only when all eight lookups returned a view. The
                                        // root is cast to RelativeLayout, so a layout with a
                                        // different root type would throw ClassCastException here.
                                        setContentView((RelativeLayout) inflate);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message carries the resource name of the first view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
