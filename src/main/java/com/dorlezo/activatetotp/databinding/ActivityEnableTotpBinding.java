/*
 * View binding for the enable-TOTP activity layout. It holds only the CoordinatorLayout root,
 * which the private constructor stores and getRoot returns unchanged.
 */
package com.dorlezo.activatetotp.databinding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityEnableTotpBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivityEnableTotpBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
