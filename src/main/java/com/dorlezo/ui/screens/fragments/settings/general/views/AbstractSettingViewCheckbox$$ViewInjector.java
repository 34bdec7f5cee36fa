/*
 * Adds the switch control of checkbox rows to the base row binding. Inject and reset first handle
 * the title and description through the parent, then bind or clear the switch.
 */
package com.dorlezo.ui.screens.fragments.settings.general.views;

import android.view.View;

import butterknife.ButterKnife;

import com.dorlezo.R;

public class AbstractSettingViewCheckbox$$ViewInjector extends AbstractSettingView$$ViewInjector {
  @Override public void inject(ButterKnife.Finder finder, AbstractSettingView target, Object source) {
    // Overrides the base-typed entry point and casts, so a call made through the parent type still
    // reaches this version and binds all three fields.
    inject(finder, (AbstractSettingViewCheckbox) target, source);
  }

  public void inject(ButterKnife.Finder finder, AbstractSettingViewCheckbox target, Object source) {
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.setting_checkbox, "field 'mSettingCheckbox'");
    target.mSettingCheckbox = finder.castView(view, R.id.setting_checkbox, "field 'mSettingCheckbox'");
  }

  @Override public void reset(AbstractSettingView target) {
    reset((AbstractSettingViewCheckbox) target);
  }

  public void reset(AbstractSettingViewCheckbox target) {
    // Parent fields are cleared first, then the switch.
    super.reset(target);

    target.mSettingCheckbox = null;
  }
}
