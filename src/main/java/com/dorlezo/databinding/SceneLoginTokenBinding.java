/*
 * Keeps one inflated scene_login_token view tree. Instances come only from inflate, because the
 * constructor is private, and getRoot returns the same root.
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
 * Binds {@code R.layout.scene_login_token}, which names no view of its own: callers reach it through
 * {@link #getRoot()}.
 */
public final class SceneLoginTokenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private SceneLoginTokenBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneLoginTokenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // With false, parent provides layout parameters only and stays untouched, so the scene's root
    // is returned detached for the caller to attach.
    return new SceneLoginTokenBinding(inflater.inflate(R.layout.scene_login_token, parent, false));
  }
}
