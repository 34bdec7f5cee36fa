/*
 * Adds the change-text view of text rows to the base row binding. Inject and reset delegate to the
 * parent for the title and description before binding or clearing this extra field.
 */
package com.dorlezo.ui.screens.fragments.settings.general.views;

import android.view.View;

import butterknife.ButterKnife;

import com.dorlezo.R;

public class AbstractSettingViewText$$ViewInjector extends AbstractSettingView$$ViewInjector {
  @Override public void inject(ButterKnife.Finder finder, AbstractSettingView target, Object source) {
    // The cast lets a call typed as the base class still bind the change-text field.
    inject(finder, (AbstractSettingViewText) target, source);
  }

  public void inject(ButterKnife.Finder finder, AbstractSettingViewText target, Object source) {
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.setting_change_text, "field 'mSettingChangeText'");
    // Fails with an error if the view found under this id is not a TextView.
    target.mSettingChangeText = finder.castView(view, R.id.setting_change_text, "field 'mSettingChangeText'");
  }

  @Override public void reset(AbstractSettingView target) {
    reset((AbstractSettingViewText) target);
  }

  public void reset(AbstractSettingViewText target) {
    super.reset(target);

    target.mSettingChangeText = null;
  }
}
