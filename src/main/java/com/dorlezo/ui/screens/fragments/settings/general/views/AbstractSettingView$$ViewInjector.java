/*
 * Binds the title and description text views shared by every setting row into an
 * AbstractSettingView. Each one is looked up by id under the given source and cast to the field's
 * type; reset nulls both.
 */
package com.dorlezo.ui.screens.fragments.settings.general.views;

import android.view.View;

import butterknife.ButterKnife;

import com.dorlezo.R;

public class AbstractSettingView$$ViewInjector implements ButterKnife.Injector<AbstractSettingView> {
  @Override public void inject(ButterKnife.Finder finder, AbstractSettingView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.setting_title, "field 'mSettingTitle'");
    // castView checks the found view's type, so a layout whose id points to something other than a
    // TextView fails here instead of later.
    target.mSettingTitle = finder.castView(view, R.id.setting_title, "field 'mSettingTitle'");
    view = finder.findRequiredView(source, R.id.setting_description, "field 'mSettingDescription'");
    target.mSettingDescription = finder.castView(view, R.id.setting_description, "field 'mSettingDescription'");
  }

  @Override public void reset(AbstractSettingView target) {
    target.mSettingTitle = null;
    target.mSettingDescription = null;
  }
}
