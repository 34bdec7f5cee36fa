/*
 * Holds the ConstraintLayout root of the vault autofill announcement layout and returns it from
 * getRoot. There is no inflate or bind method, so callers must pass in a root that already exists.
 */
package com.dorlezo.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("deprecation")
public final class IncludeLayoutVaultAutofillAnnouncementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  public IncludeLayoutVaultAutofillAnnouncementBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
