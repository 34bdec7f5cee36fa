/*
 * Wraps one inflated list_item_in_app_login_footer_create_account row as a ViewBinding. inflate
 * creates the view, and the private constructor only stores it.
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
 * Binds {@code R.layout.list_item_in_app_login_footer_create_account}, which names no view of its own: callers reach it through
 * {@link #getRoot()}.
 */
public final class ListItemInAppLoginFooterCreateAccountBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ListItemInAppLoginFooterCreateAccountBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemInAppLoginFooterCreateAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // The row is unattached on return; passing the parent still gives it layout params that match
    // that parent's type.
    return new ListItemInAppLoginFooterCreateAccountBinding(inflater.inflate(R.layout.list_item_in_app_login_footer_create_account, parent, false));
  }
}
