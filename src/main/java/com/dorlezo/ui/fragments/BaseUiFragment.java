/*
 * Fragment base that records each lifecycle step with the injected CrashReporter: create, start,
 * resume, pause, stop, destroy, view created and view destroyed. Every callback calls super first
 * and logs afterwards, passing this fragment and a fixed label.
 */
package com.dorlezo.ui.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlezo.crashreport.CrashReporter;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class BaseUiFragment extends Hilt_BaseUiFragment {

    /**
     * Read in every lifecycle callback. The earliest of them, onCreate, comes after onAttach,
     * where Hilt_BaseUiFragment runs inject.
     */
    @Inject
    public CrashReporter crashReporter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        crashReporter.logLifecycleEvent(this, "Created");
    }

    @Override
    public void onStart() {
        super.onStart();
        crashReporter.logLifecycleEvent(this, "Started");
    }

    @Override
    public void onResume() {
        super.onResume();
        crashReporter.logLifecycleEvent(this, "Resumed");
    }

    @Override
    public void onPause() {
        super.onPause();
        crashReporter.logLifecycleEvent(this, "Paused");
    }

    @Override
    public void onStop() {
        super.onStop();
        crashReporter.logLifecycleEvent(this, "Stopped");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        crashReporter.logLifecycleEvent(this, "Destroy");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Logged after super.onViewCreated returns, and onDestroyView likewise logs after super,
        // so each label marks a step that has finished.
        crashReporter.logLifecycleEvent(this, "View Created");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        crashReporter.logLifecycleEvent(this, "View Destroyed");
    }
}
