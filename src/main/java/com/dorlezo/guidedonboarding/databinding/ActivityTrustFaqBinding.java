package com.dorlezo.guidedonboarding.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * Empty view binding, declares that the layout is bound through the ViewBinding interface, with no root view.
 */
public final class ActivityTrustFaqBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
