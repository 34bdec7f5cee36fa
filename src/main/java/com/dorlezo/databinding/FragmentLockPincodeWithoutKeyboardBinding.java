/*
 * Stores one inflated fragment_lock_pincode_without_keyboard view tree. Only inflate can build an
 * instance, as the constructor is private, and getRoot keeps returning the root captured at that
 * point.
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
 * Binds {@code R.layout.fragment_lock_pincode_without_keyboard}, which names no view of its own: callers reach it through
 * {@link #getRoot()}.
 */
public final class FragmentLockPincodeWithoutKeyboardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private FragmentLockPincodeWithoutKeyboardBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLockPincodeWithoutKeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // The false argument keeps the inflated view detached from parent, which contributes only
    // layout parameters; a null parent drops the root's layout attributes, and the caller does the
    // attaching.
    return new FragmentLockPincodeWithoutKeyboardBinding(inflater.inflate(R.layout.fragment_lock_pincode_without_keyboard, parent, false));
  }
}
