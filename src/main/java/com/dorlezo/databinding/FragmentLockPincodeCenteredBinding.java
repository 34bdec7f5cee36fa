/*
 * Holds one inflated fragment_lock_pincode_centered view tree. Callers obtain it only through
 * inflate, because the constructor is private, and getRoot then returns the same root on each
 * call.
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
 * Binds {@code R.layout.fragment_lock_pincode_centered}, which names no view of its own: callers reach it through
 * {@link #getRoot()}.
 */
public final class FragmentLockPincodeCenteredBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private FragmentLockPincodeCenteredBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLockPincodeCenteredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // Because attachToRoot is false, the returned view is this layout's root, not parent, and
    // remains detached until the caller adds it somewhere.
    return new FragmentLockPincodeCenteredBinding(inflater.inflate(R.layout.fragment_lock_pincode_centered, parent, false));
  }
}
