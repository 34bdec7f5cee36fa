/*
 * Inflates the disclaimer layout through view binding, with no parent view, and makes its root the
 * screen's content when the activity is created.
 */
package com.dorlezo.ui.activities;

import android.os.Bundle;

import com.dorlezo.databinding.ActivityDisclaimerBinding;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Shows the disclaimer's layout.
 */
@AndroidEntryPoint
public class DisclaimerActivity extends Hilt_DisclaimerActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityDisclaimerBinding.inflate(getLayoutInflater(), null).getRoot());
    }
}
