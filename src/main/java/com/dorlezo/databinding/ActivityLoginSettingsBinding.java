/*
 * Inflates activity_login_settings and keeps the resulting root view, which getRoot returns
 * unchanged for the binding's whole life.
 */
package com.dorlezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorlezo.R;

/**
 * Binds {@code R.layout.activity_login_settings}, which names no view of its own: callers reach it through
 * {@link #getRoot()}.
 */
public final class ActivityLoginSettingsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Private, so instances come only from inflate.
   */
  private ActivityLoginSettingsBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // With a null parent the root view gets no parent-derived layout params; either way it is left
    // unattached.
    return new ActivityLoginSettingsBinding(inflater.inflate(R.layout.activity_login_settings, parent, false));
  }
}
