/*
 * Binds six buttons of the debug activity to its click handlers: inject looks up each required
 * view by id in source and sets on it a listener built with this injector and the target. The
 * description string passed to findRequiredView names the handler method and is what the finder
 * reports if the view is missing.
 */
package com.dorlezo.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.dorlezo.R;

public class DebugMenuDialogShowoff$$ViewInjector
    implements ButterKnife.Injector<DebugMenuDialogShowoff> {
  @Override
  public void inject(final ButterKnife.Finder finder, final DebugMenuDialogShowoff target,
      Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.loader, "method 'showLoader'");
    view.setOnClickListener(new ShowLoaderClickListener(this, target));
    view = finder
        .findRequiredView(source, R.id.notification, "method 'showNotificationDialog'");
    view.setOnClickListener(new ShowNotificationClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ratemyapp, "method 'rateMyAppDialog'");
    view.setOnClickListener(new RateMyAppClickListener(this, target));
    view = finder.findRequiredView(source, R.id.getDesktop, "method 'getDesktop'");
    view.setOnClickListener(new GetDesktopClickListener(this, target));
    view = finder.findRequiredView(source, R.id.logout, "method 'callLogout'");
    view.setOnClickListener(new CallLogoutClickListener(this, target));
    view = finder.findRequiredView(source, R.id.feedback, "method 'feedback'");
    view.setOnClickListener(new FeedbackClickListener(this, target));
  }

  /**
   * Nothing to clear, since the target holds no injected view fields; the listeners stay on the
   * views.
   */
  @Override
  public void reset(DebugMenuDialogShowoff target) {
  }

}
