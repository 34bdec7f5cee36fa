/*
 * Binds the single premium-features row of a SettingPremiumSectionPresenter by resource id, and
 * nulls it on reset. This matches the presenter's inject and reset calls.
 */
package com.dorlezo.ui.screens.fragments.settings.premium;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.dorlezo.R;

public class SettingPremiumSectionPresenter$$ViewInjector implements Injector<SettingPremiumSectionPresenter> {
  @Override public void inject(Finder finder, SettingPremiumSectionPresenter target, Object source) {
    target.mPremiumFeaturesView = (View) finder.findRequiredView(source, R.id.settings_premium, "field 'mPremiumFeaturesView'");
  }

  @Override public void reset(SettingPremiumSectionPresenter target) {
    target.mPremiumFeaturesView = null;
  }
}
