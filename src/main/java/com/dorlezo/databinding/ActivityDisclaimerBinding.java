/*
 * Wraps one inflated activity_disclaimer view tree. The private constructor leaves inflate as the
 * only way to get an instance, and getRoot returns that same root on every call.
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
 * Binds {@code R.layout.activity_disclaimer}, which names no view of its own: callers reach it through
 * {@link #getRoot()}.
 */
public final class ActivityDisclaimerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ActivityDisclaimerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisclaimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // Passing false leaves the new view unattached: parent, when given, only supplies layout
    // parameters, and the caller must add getRoot to a container itself.
    return new ActivityDisclaimerBinding(inflater.inflate(R.layout.activity_disclaimer, parent, false));
  }
}
