/*
 * Wraps one inflated scene_login_password view tree. Only inflate creates instances, since the
 * constructor is private, and getRoot returns that same root each time.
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
 * Binds {@code R.layout.scene_login_password}, which names no view of its own: callers reach it through
 * {@link #getRoot()}.
 */
public final class SceneLoginPasswordBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private SceneLoginPasswordBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneLoginPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // Passing false returns the scene root unattached; parent only lends layout parameters, and a
    // null parent skips them, so the caller attaches the view.
    return new SceneLoginPasswordBinding(inflater.inflate(R.layout.scene_login_password, parent, false));
  }
}
