/*
 * Binds the about section's version, version-code and labs item views inside the section's root to
 * the presenter's fields, and nulls them in reset. The presenter's constructor triggers inject and
 * its destroy method triggers reset.
 */
package com.dorlezo.ui.screens.fragments.settings.about;

import android.view.View;

import butterknife.ButterKnife;

import com.dorlezo.R;

public class SettingAboutSectionPresenter$$ViewInjector<T extends SettingAboutSectionPresenter>
    implements ButterKnife.Injector<T>
{
  public void inject(final ButterKnife.Finder finder, T target, Object source)
  {
    target.mAboutVersionView = ((View) finder.findRequiredView(source, R.id.settings_about_version, "field 'mAboutVersionView'"));
    target.mAboutVersionCodeView = ((View) finder.findRequiredView(source, R.id.settings_about_version_code, "field 'mAboutVersionCodeView'"));
    target.mLabsView = ((View) finder.findRequiredView(source, R.id.settings_labs, "field 'mLabsView'"));
  }

  public void reset(T target)
  {
    target.mAboutVersionView = null;
    target.mAboutVersionCodeView = null;
    target.mLabsView = null;
  }
}
