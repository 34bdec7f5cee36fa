/*
 * Carries one inflated dialog_bottom_sheet_password_help view tree. The only way in is inflate,
 * since the constructor is private, and the final root field means getRoot always returns the view
 * built then.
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
 * Binds {@code R.layout.dialog_bottom_sheet_password_help}, which names no view of its own: callers reach it through
 * {@link #getRoot()}.
 */
public final class DialogBottomSheetPasswordHelpBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private DialogBottomSheetPasswordHelpBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetPasswordHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // Inflating with false returns the layout's own root rather than parent, so the sheet's
    // content is not yet attached and the caller places getRoot where it needs it.
    return new DialogBottomSheetPasswordHelpBinding(inflater.inflate(R.layout.dialog_bottom_sheet_password_help, parent, false));
  }
}
