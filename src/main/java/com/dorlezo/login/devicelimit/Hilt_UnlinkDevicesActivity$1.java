/*
 * Context-available listener for Hilt_UnlinkDevicesActivity. It casts the activity's
 * generatedComponent to UnlinkDevicesActivity_GeneratedInjector and injects the
 * UnlinkDevicesActivity.
 */
package com.dorlezo.login.devicelimit;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_UnlinkDevicesActivity$1 implements OnContextAvailableListener {
  public final Hilt_UnlinkDevicesActivity owner;

  public Hilt_UnlinkDevicesActivity$1(UnlinkDevicesActivity owner) {
    this.owner = owner;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_UnlinkDevicesActivity owner = this.owner;
    if (!owner.injected) {
      // Raised before the injector call, so any later context callback finds it set and does
      // nothing.
      owner.injected = true;
      ((UnlinkDevicesActivity_GeneratedInjector) owner.generatedComponent()).injectUnlinkDevicesActivity((UnlinkDevicesActivity) owner);
    }
  }
}
