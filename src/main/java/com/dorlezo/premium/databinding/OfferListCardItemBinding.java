/*
 * Implements ViewBinding by handing back the view held in the private form field as the root.
 */
package com.dorlezo.premium.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class OfferListCardItemBinding implements ViewBinding {
  private View form;

  @Override
  public View getRoot() {
    return form;
  }
}
