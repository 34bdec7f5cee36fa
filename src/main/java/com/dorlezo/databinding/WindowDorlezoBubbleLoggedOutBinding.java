/*
 * Turns window_dorlezo_bubble_logged_out into a ViewBinding whose only state is the final root
 * view. That view is set by the private constructor, which inflate calls.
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
 * Binds {@code R.layout.window_dorlezo_bubble_logged_out}, which names no view of its own: callers reach it through
 * {@link #getRoot()}.
 */
public final class WindowDorlezoBubbleLoggedOutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private WindowDorlezoBubbleLoggedOutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowDorlezoBubbleLoggedOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // A new, unattached view tree is inflated on each call, so two calls give two independent
    // bindings.
    return new WindowDorlezoBubbleLoggedOutBinding(inflater.inflate(R.layout.window_dorlezo_bubble_logged_out, parent, false));
  }
}
