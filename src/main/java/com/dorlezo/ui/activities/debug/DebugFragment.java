/*
 * Builds the debug preference screen from the application-level DebugEntryPoint. Each of the five
 * categories adds its section to one new screen, in list order, and all of them share this
 * fragment's lifecycle scope.
 */
package com.dorlezo.ui.activities.debug;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.preference.PreferenceScreen;

import com.dorlezo.debug.DebugEntryPoint;

import java.util.Arrays;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.EntryPointAccessors;

/**
 * The debug screen's preferences: one section a category.
 */
@AndroidEntryPoint
public class DebugFragment extends Hilt_DebugFragment {
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(requireContext());
        DebugEntryPoint entryPoint = EntryPointAccessors.fromApplication(requireContext(), DebugEntryPoint.class);
        for (DebugCategory category : Arrays.asList(entryPoint.accountsManager(), entryPoint.devOption(),
                entryPoint.sync(), entryPoint.raclette(), entryPoint.cryptography())) {
            // Coroutines that items launch on tap run in this fragment's lifecycle scope and are
            // cancelled when it is destroyed.
            category.add(screen, LifecycleOwnerKt.getLifecycleScope(this));
        }
        setPreferenceScreen(screen);
    }
}
