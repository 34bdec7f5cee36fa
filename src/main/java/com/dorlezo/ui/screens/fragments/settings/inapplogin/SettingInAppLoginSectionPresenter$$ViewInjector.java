/*
 * Binds the three in-app login setting rows of SettingInAppLoginSectionPresenter from a source
 * view by layout id, and clears them again. ButterKnife.inject reaches inject, and
 * ButterKnife.reset reaches reset.
 */
package com.dorlezo.ui.screens.fragments.settings.inapplogin;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.dorlezo.R;

public class SettingInAppLoginSectionPresenter$$ViewInjector implements Injector<SettingInAppLoginSectionPresenter> {
  /**
   * Each lookup is required, so a missing id fails the whole injection. The quoted field name only
   * labels that failure.
   */
  @Override public void inject(final Finder finder, final SettingInAppLoginSectionPresenter target, Object source) {
    target.mSettingInappLoginEnabledView = (View) finder.findRequiredView(source, R.id.settings_in_app_login_enabled, "field 'mSettingInappLoginEnabledView'");
    target.mSettingInAppLoginWithSwiftKeyView = (View) finder.findRequiredView(source, R.id.settings_in_app_swiftkey_enabled, "field 'mSettingInAppLoginWithSwiftKeyView'");
    target.mSettingInAppLoginAutolockTimeView = (View) finder.findRequiredView(source, R.id.settings_lock_in_app_login, "field 'mSettingInAppLoginAutolockTimeView'");
  }

  /**
   * Nulls the same three fields so that the presenter no longer holds the row views.
   */
  @Override public void reset(SettingInAppLoginSectionPresenter target) {
    target.mSettingInappLoginEnabledView = null;
    target.mSettingInAppLoginWithSwiftKeyView = null;
    target.mSettingInAppLoginAutolockTimeView = null;
  }
}
