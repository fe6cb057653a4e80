package com.zalvitro.healthheartrate.activity;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The add-record form opened after a measurement, with the measured "bpm" text filled in.
 */
public class CurrentStateActivity extends AddNewRecordActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((AppCompatEditText) binding.editTextOrFab).setText(getIntent().getStringExtra("bpm"));
    }
}
