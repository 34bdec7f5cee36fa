/*
 * Binds the single debug-link row of the debug settings section into the presenter's field by id,
 * failing if the row is absent, and nulls that field on reset.
 */
package com.dorlezo.ui.screens.fragments.settings.debug;

import android.view.View;

import butterknife.ButterKnife;

import com.dorlezo.R;

public class SettingDebugSectionPresenter$$ViewInjector implements ButterKnife.Injector<SettingDebugSectionPresenter> {
  @Override public void inject(ButterKnife.Finder finder, SettingDebugSectionPresenter target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.settings_debug_link, "field 'mDebugView'");
    target.mDebugView = view;
  }

  @Override public void reset(SettingDebugSectionPresenter target) {
    target.mDebugView = null;
  }
}
