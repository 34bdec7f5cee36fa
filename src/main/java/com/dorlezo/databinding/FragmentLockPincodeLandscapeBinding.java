/*
 * Wraps one inflated fragment_lock_pincode_landscape view tree. The constructor is private, so
 * inflate is the only factory, and the final field guarantees getRoot never changes what it
 * returns.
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
 * Binds {@code R.layout.fragment_lock_pincode_landscape}, which names no view of its own: callers reach it through
 * {@link #getRoot()}.
 */
public final class FragmentLockPincodeLandscapeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private FragmentLockPincodeLandscapeBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLockPincodeLandscapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // False means parent is read for layout parameters only; passing null skips those parameters,
    // and in either case the caller attaches the returned root.
    return new FragmentLockPincodeLandscapeBinding(inflater.inflate(R.layout.fragment_lock_pincode_landscape, parent, false));
  }
}
