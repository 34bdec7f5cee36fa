/*
 * Holds one inflated include_fragment_lock_pincode_keyboard view tree. Only inflate can create it,
 * since the constructor is private, and getRoot hands back that same root on every call for the
 * binding's life.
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
 * Binds {@code R.layout.include_fragment_lock_pincode_keyboard}, which names no view of its own: callers reach it through
 * {@link #getRoot()}.
 */
public final class IncludeFragmentLockPincodeKeyboardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private IncludeFragmentLockPincodeKeyboardBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFragmentLockPincodeKeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // False returns the keyboard root unattached: parent, if supplied, just shapes its layout
    // parameters, and with null those root layout attributes are skipped; the caller must add the
    // view itself.
    return new IncludeFragmentLockPincodeKeyboardBinding(inflater.inflate(R.layout.include_fragment_lock_pincode_keyboard, parent, false));
  }
}
