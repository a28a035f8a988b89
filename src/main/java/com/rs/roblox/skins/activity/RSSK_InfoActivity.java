/*
 * Shows the activity_info layout through its binding. The back arrow only finishes the activity,
 * which returns to whichever screen opened it.
 */
package com.rs.roblox.skins.activity;

import android.os.Bundle;

import common.BaseActivity;

import ui.binding.ActivityInfoBinding;

/**
 * How to use the app.
 */
public class RSSK_InfoActivity extends BaseActivity {

    ActivityInfoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backArrow.setOnClickListener(v -> finish());
    }
}
