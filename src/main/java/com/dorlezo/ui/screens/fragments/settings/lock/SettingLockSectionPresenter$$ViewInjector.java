/*
 * Binds the nine lock-section rows of SettingLockSectionPresenter from a source view by layout id.
 * These cover PIN lock, current PIN code, unlocking items with the PIN, three fingerprint
 * variants, remembering the master password, autolock and autolock time. reset sets every one of
 * these fields back to null.
 */
package com.dorlezo.ui.screens.fragments.settings.lock;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.dorlezo.R;

public class SettingLockSectionPresenter$$ViewInjector implements Injector<SettingLockSectionPresenter> {
  /**
   * Every lookup is required, so any id missing from source fails the injection, and the quoted
   * field name identifies which row was not found.
   */
  @Override public void inject(final Finder finder, final SettingLockSectionPresenter target, Object source) {
    target.mSettingViewPinLock = (View) finder.findRequiredView(source, R.id.setting_pincode_lock, "field 'mSettingViewPinLock'");
    target.mSettingViewCurrentPincode = (View) finder.findRequiredView(source, R.id.setting_current_pincode, "field 'mSettingViewCurrentPincode'");
    target.mSettingViewUnlockItemWithPin = (View) finder.findRequiredView(source, R.id.setting_unlock_items_with_pincode, "field 'mSettingViewUnlockItemWithPin'");
    target.mSettingViewUseSamsungFingerprint = (View) finder.findRequiredView(source, R.id.setting_use_samsung_fingerprint, "field 'mSettingViewUseSamsungFingerprint'");
    target.mSettingViewUseAlcatelFingerprint = (View) finder.findRequiredView(source, R.id.setting_use_alcatel_fingerprint, "field 'mSettingViewUseAlcatelFingerprint'");
    target.mSettingViewUseGoogleFingerprint = (View) finder.findRequiredView(source, R.id.setting_use_google_fingerprint, "field 'mSettingViewUseGoogleFingerprint'");
    target.mSettingViewRememberMasterPassword = (View) finder.findRequiredView(source, R.id.setting_remember_master_password, "field 'mSettingViewRememberMasterPassword'");
    target.mSettingViewAutolock = (View) finder.findRequiredView(source, R.id.setting_autolock, "field 'mSettingViewAutolock'");
    target.mSettingViewAutolockTime = (View) finder.findRequiredView(source, R.id.setting_autolock_time, "field 'mSettingViewAutolockTime'");
  }

  /**
   * Matches inject field for field, so after reset no row view is reachable from the presenter.
   */
  @Override public void reset(SettingLockSectionPresenter target) {
    target.mSettingViewPinLock = null;
    target.mSettingViewCurrentPincode = null;
    target.mSettingViewUnlockItemWithPin = null;
    target.mSettingViewUseSamsungFingerprint = null;
    target.mSettingViewUseAlcatelFingerprint = null;
    target.mSettingViewUseGoogleFingerprint = null;
    target.mSettingViewRememberMasterPassword = null;
    target.mSettingViewAutolock = null;
    target.mSettingViewAutolockTime = null;
  }
}
