/*
 * Binds the sync-now row of a SettingSyncSectionPresenter by resource id when the presenter
 * injects, and nulls it again when the presenter resets.
 */
package com.dorlezo.ui.screens.fragments.settings.sync;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.dorlezo.R;

public class SettingSyncSectionPresenter$$ViewInjector implements Injector<SettingSyncSectionPresenter> {
  @Override public void inject(Finder finder, SettingSyncSectionPresenter target, Object source) {
    target.mSyncNowView = (View) finder.findRequiredView(source, R.id.settings_sync_now, "field 'mSyncNowView'");
  }

  @Override public void reset(SettingSyncSectionPresenter target) {
    target.mSyncNowView = null;
  }
}
