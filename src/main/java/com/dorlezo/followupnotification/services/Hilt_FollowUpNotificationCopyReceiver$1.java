/*
 * Context-available listener registered by the copy receiver's base constructor; on its first
 * callback it casts the receiver's generated component to the entry-point interface and injects
 * the receiver's fields.
 */
package com.dorlezo.followupnotification.services;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_FollowUpNotificationCopyReceiver$1 implements OnContextAvailableListener {
  Hilt_FollowUpNotificationCopyReceiver$1(FollowUpNotificationCopyReceiver receiver) {
    this.receiver = receiver;
  }

  public final FollowUpNotificationCopyReceiver receiver;

  // Injects the receiver once, on the first context availability
  @Override
  public final void onContextAvailable(Context context) {
    FollowUpNotificationCopyReceiver receiver = this.receiver;
    // The injected flag lives on the receiver and is set before inject runs, so later callbacks,
    // or a re-entrant one, never inject twice.
    if (!receiver.injected) {
      receiver.injected = true;
      ((FollowUpNotificationCopyReceiver_GeneratedInjector) receiver.generatedComponent()).inject(receiver);
    }
  }
}
