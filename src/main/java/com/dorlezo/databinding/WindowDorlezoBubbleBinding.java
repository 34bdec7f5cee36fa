/*
 * Inflates window_dorlezo_bubble into a binding that stores only the root view, reachable through
 * getRoot.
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
 * Binds {@code R.layout.window_dorlezo_bubble}, which names no view of its own: callers reach it through
 * {@link #getRoot()}.
 */
public final class WindowDorlezoBubbleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Reached only from inflate, which keeps the stored root tied to this layout.
   */
  private WindowDorlezoBubbleBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowDorlezoBubbleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // With attachToRoot false the parent may be null; the view is then built without parent layout
    // params.
    return new WindowDorlezoBubbleBinding(inflater.inflate(R.layout.window_dorlezo_bubble, parent, false));
  }
}
