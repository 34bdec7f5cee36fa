/*
 * Binds the keyboard-enabled and keyboard-lock rows of SettingKeyboardSectionPresenter by layout
 * id from a source view. reset nulls both fields again so the presenter stops holding those views.
 */
package com.dorlezo.ui.screens.fragments.settings.keyboard;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.dorlezo.R;

public class SettingKeyboardSectionPresenter$$ViewInjector implements Injector<SettingKeyboardSectionPresenter> {
  /**
   * findRequiredView fails the injection if either id is absent from source.
   */
  @Override public void inject(final Finder finder, final SettingKeyboardSectionPresenter target, Object source) {
    target.mKeyboardEnabledView = (View) finder.findRequiredView(source, R.id.settings_keyboard_enabled, "field 'mKeyboardEnabledView'");
    target.mKeyboardLockTimerView = (View) finder.findRequiredView(source, R.id.settings_lock_keyboard, "field 'mKeyboardLockTimerView'");
  }

  @Override public void reset(SettingKeyboardSectionPresenter target) {
    target.mKeyboardEnabledView = null;
    target.mKeyboardLockTimerView = null;
  }
}
