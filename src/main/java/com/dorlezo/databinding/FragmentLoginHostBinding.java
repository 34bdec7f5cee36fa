/*
 * Holds one inflated fragment_login_host view tree. Inflate is the sole way to create the binding,
 * given the private constructor, and getRoot returns that fixed root each time.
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
 * Binds {@code R.layout.fragment_login_host}, which names no view of its own: callers reach it through
 * {@link #getRoot()}.
 */
public final class FragmentLoginHostBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private FragmentLoginHostBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // Passing false returns this layout's root detached; parent only sizes it through layout
    // parameters, so whoever calls inflate must add getRoot to a container.
    return new FragmentLoginHostBinding(inflater.inflate(R.layout.fragment_login_host, parent, false));
  }
}
