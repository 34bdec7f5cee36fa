/*
 * Binds the two row views of the browser settings section into a presenter's fields by id, and
 * nulls them again on reset so the presenter drops its view references.
 */
package com.dorlezo.ui.screens.fragments.settings.browser;

import android.view.View;

import butterknife.ButterKnife;

import com.dorlezo.R;

public class SettingBrowserSectionPresenter$$ViewInjector implements ButterKnife.Injector<SettingBrowserSectionPresenter> {
  @Override public void inject(ButterKnife.Finder finder, SettingBrowserSectionPresenter target, Object source) {
    View view;
    // findRequiredView fails with an error rather than returning null when an id is missing, so
    // both fields are set once inject returns.
    view = finder.findRequiredView(source, R.id.settings_browser_default, "field 'mDefaultBrowserView'");
    target.mDefaultBrowserView = view;
    view = finder.findRequiredView(source, R.id.settings_browser_icon, "field 'mBrowserIconView'");
    target.mBrowserIconView = view;
  }

  @Override public void reset(SettingBrowserSectionPresenter target) {
    target.mDefaultBrowserView = null;
    target.mBrowserIconView = null;
  }
}
