/*
 * Binds the two logout-section views into a SettingLogoutSectionPresenter by resource id, and
 * clears them again. The presenter's ButterKnife.inject call runs inject, and its
 * ButterKnife.reset call runs reset.
 */
package com.dorlezo.ui.screens.fragments.settings.logout;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.dorlezo.R;

public class SettingLogoutSectionPresenter$$ViewInjector implements Injector<SettingLogoutSectionPresenter> {
  @Override public void inject(Finder finder, SettingLogoutSectionPresenter target, Object source) {
    target.mLogoutView = (View) finder.findRequiredView(source, R.id.settings_logout, "field 'mLogoutView'");
    target.mSettingViewLockNow = (View) finder.findRequiredView(source, R.id.setting_lock_now, "field 'mSettingViewLockNow'");
  }

  /**
   * Nulling both fields drops the presenter's hold on the two views.
   */
  @Override public void reset(SettingLogoutSectionPresenter target) {
    target.mLogoutView = null;
    target.mSettingViewLockNow = null;
  }
}
