/*
 * Holds the root of the activity_login_sync_progress layout after inflate builds it, in a final
 * field that is set once.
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
 * Binds {@code R.layout.activity_login_sync_progress}, which names no view of its own: callers reach it through
 * {@link #getRoot()}.
 */
public final class ActivityLoginSyncProgressBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ActivityLoginSyncProgressBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginSyncProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // attachToRoot is false, so inflate returns the layout's own root rather than the parent, and
    // adding it to a hierarchy is left to the caller.
    return new ActivityLoginSyncProgressBinding(inflater.inflate(R.layout.activity_login_sync_progress, parent, false));
  }
}
