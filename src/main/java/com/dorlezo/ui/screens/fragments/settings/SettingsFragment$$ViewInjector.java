/*
 * Binds the ten section containers of a SettingsFragment's inflated layout to its fields, and
 * clears them again. inject looks up each id as a required view, casts it to ViewGroup and stores
 * it on the target. reset nulls the same ten fields. SettingsFragment triggers inject through
 * ButterKnife.inject in onCreateView, before it builds its section presenters. It triggers reset
 * through ButterKnife.reset at the end of onDestroyView.
 */
package com.dorlezo.ui.screens.fragments.settings;

import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.dorlezo.R;

public class SettingsFragment$$ViewInjector<T extends SettingsFragment>
    implements ButterKnife.Injector<T>
{
  /**
   * Each field is looked up in source by its layout id. The "field '...'" text is only the label
   * ButterKnife uses in its error if the view is missing or is not a ViewGroup. So a layout
   * lacking any of these ten ids fails here rather than leaving a null field for the presenters.
   */
  public void inject(final ButterKnife.Finder finder, T target, Object source)
  {
    target.mSettingsLockSection = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.settings_lock_section, "field 'mSettingsLockSection'"), R.id.settings_lock_section, "field 'mSettingsLockSection'");
    target.mSettingsPremiumSection = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.settings_premium_section, "field 'mSettingsPremiumSection'"), R.id.settings_premium_section, "field 'mSettingsPremiumSection'");
    target.mSettingsSyncSection = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.settings_sync_section, "field 'mSettingsSyncSection'"), R.id.settings_sync_section, "field 'mSettingsSyncSection'");
    target.mSettingsBrowserSection = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.settings_browser_section, "field 'mSettingsBrowserSection'"), R.id.settings_browser_section, "field 'mSettingsBrowserSection'");
    target.mSettingsMiscSection = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.settings_misc_section, "field 'mSettingsMiscSection'"), R.id.settings_misc_section, "field 'mSettingsMiscSection'");
    target.mSettingsRatingsSection = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.settings_ratings_section, "field 'mSettingsRatingsSection'"), R.id.settings_ratings_section, "field 'mSettingsRatingsSection'");
    target.mSettingsLogoutSection = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.settings_logout_section, "field 'mSettingsLogoutSection'"), R.id.settings_logout_section, "field 'mSettingsLogoutSection'");
    target.mSettingsAboutSection = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.settings_about_section, "field 'mSettingsAboutSection'"), R.id.settings_about_section, "field 'mSettingsAboutSection'");
    target.mSettingsDebugSection = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.settings_debug_section, "field 'mSettingsDebugSection'"), R.id.settings_debug_section, "field 'mSettingsDebugSection'");
    target.mSettingsInAppLoginSection = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.settings_in_app_login_section, "field 'mSettingsInAppLoginSection'"), R.id.settings_in_app_login_section, "field 'mSettingsInAppLoginSection'");
  }

  /**
   * Nulls exactly the fields inject filled, so the fragment holds no view references after its
   * view is destroyed. A field added to inject needs a matching line here.
   */
  public void reset(T target)
  {
    target.mSettingsLockSection = null;
    target.mSettingsPremiumSection = null;
    target.mSettingsSyncSection = null;
    target.mSettingsBrowserSection = null;
    target.mSettingsMiscSection = null;
    target.mSettingsRatingsSection = null;
    target.mSettingsLogoutSection = null;
    target.mSettingsAboutSection = null;
    target.mSettingsDebugSection = null;
    target.mSettingsInAppLoginSection = null;
  }
}
