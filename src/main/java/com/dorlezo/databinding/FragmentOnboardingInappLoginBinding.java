/*
 * Gives the fragment_onboarding_inapp_login layout a ViewBinding wrapper whose sole state is the
 * root view, set once in the constructor.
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
 * Binds {@code R.layout.fragment_onboarding_inapp_login}, which names no view of its own: callers reach it through
 * {@link #getRoot()}.
 */
public final class FragmentOnboardingInappLoginBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private FragmentOnboardingInappLoginBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingInappLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // Because attachToRoot is false, a non-null parent only shapes the layout params, and
    // inflating twice yields two separate, unattached views.
    return new FragmentOnboardingInappLoginBinding(inflater.inflate(R.layout.fragment_onboarding_inapp_login, parent, false));
  }
}
