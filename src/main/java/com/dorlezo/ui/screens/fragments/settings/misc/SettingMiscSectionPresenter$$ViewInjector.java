/*
 * Binds the four misc-section rows of a SettingMiscSectionPresenter to their fields by resource
 * id, and clears them on reset. The presenter runs inject in its constructor and reset at the end
 * of release.
 */
package com.dorlezo.ui.screens.fragments.settings.misc;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.dorlezo.R;

public class SettingMiscSectionPresenter$$ViewInjector implements Injector<SettingMiscSectionPresenter> {
  /**
   * Each lookup is required, so a layout missing any of the four ids stops injection with an error
   * naming the field.
   */
  @Override public void inject(Finder finder, SettingMiscSectionPresenter target, Object source) {
    target.mPasswordHistoryView = (View) finder.findRequiredView(source, R.id.settings_passwords_history, "field 'mPasswordHistoryView'");
    target.mSettingViewAllowScreenshot = (View) finder.findRequiredView(source, R.id.setting_allow_screenshot, "field 'mSettingViewAllowScreenshot'");
    target.mSettingViewClearClipboard = (View) finder.findRequiredView(source, R.id.setting_clear_clipboard, "field 'mSettingViewClearClipboard'");
    target.mSettingViewManageDevices = (View) finder.findRequiredView(source, R.id.setting_manage_devices, "field 'mSettingViewManageDevices'");
  }

  @Override public void reset(SettingMiscSectionPresenter target) {
    target.mPasswordHistoryView = null;
    target.mSettingViewAllowScreenshot = null;
    target.mSettingViewClearClipboard = null;
    target.mSettingViewManageDevices = null;
  }
}
