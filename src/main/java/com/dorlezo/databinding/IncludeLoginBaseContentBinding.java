/*
 * Wraps one inflated include_login_base_content view tree. Instances exist only through inflate,
 * because the constructor is private, and getRoot returns that same root every time it is called.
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
 * Binds {@code R.layout.include_login_base_content}, which names no view of its own: callers reach it through
 * {@link #getRoot()}.
 */
public final class IncludeLoginBaseContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private IncludeLoginBaseContentBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLoginBaseContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // The false flag means parent only provides layout parameters and is not changed; the returned
    // root remains detached until the caller attaches it.
    return new IncludeLoginBaseContentBinding(inflater.inflate(R.layout.include_login_base_content, parent, false));
  }
}
