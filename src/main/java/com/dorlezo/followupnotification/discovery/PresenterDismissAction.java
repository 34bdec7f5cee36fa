/*
 * Dismiss callback for the discovery presenter: it finishes the presenter's activity, and for any
 * actionId other than 0 it logs the dismissal first.
 */
package com.dorlezo.followupnotification.discovery;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PresenterDismissAction implements Function0 {
   public final int actionId;
   public final FollowUpNotificationDiscoveryActivity.Presenter presenter;

   public PresenterDismissAction(FollowUpNotificationDiscoveryActivity.Presenter presenter, int actionId) {
      this.actionId = actionId;
      this.presenter = presenter;
   }

   @Override
   public final Object invoke() {
      switch (actionId) {
         case 0: {
            Activity activity = this.presenter.getActivity();
            if (activity != null) {
               activity.finish();
            }
            return Unit.INSTANCE;
         }
         // For example, actionId 1 calls logDismissed and then finishes the activity if the
         // presenter still has one; the log is written even when there is no activity.
         default: {
            FollowUpNotificationDiscoveryActivity.Presenter presenter = this.presenter;
            presenter.logger.logDismissed();
            Activity activity = presenter.getActivity();
            if (activity != null) {
               activity.finish();
            }
            return Unit.INSTANCE;
         }
      }
   }
}
