/*
 * Hosts the debug screen by placing a DebugFragment in the activity's content view.
 */
package com.dorlezo.ui.activities.debug;

import android.os.Bundle;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The developer options: hosts the debug fragment.
 */
@AndroidEntryPoint
public class DebugActivity extends Hilt_DebugActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the existing fragment, which a second
        // replace would swap for a fresh one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new DebugFragment())
                    .commit();
        }
    }
}
