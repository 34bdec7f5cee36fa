/*
 * Keeps the root view of an inflated list_item_in_app_login_suggestion item and returns that same
 * view from getRoot.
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
 * Binds {@code R.layout.list_item_in_app_login_suggestion}, which names no view of its own: callers reach it through
 * {@link #getRoot()}.
 */
public final class ListItemInAppLoginSuggestionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ListItemInAppLoginSuggestionBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemInAppLoginSuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // Each call inflates a fresh view tree, so one binding belongs to one item view.
    return new ListItemInAppLoginSuggestionBinding(inflater.inflate(R.layout.list_item_in_app_login_suggestion, parent, false));
  }
}
