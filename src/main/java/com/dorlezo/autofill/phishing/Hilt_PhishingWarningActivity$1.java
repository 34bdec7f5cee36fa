/*
 * Context-availability listener that triggers the phishing warning activity's one-time Hilt
 * injection as soon as a context becomes available to it.
 */
package com.dorlezo.autofill.phishing;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_PhishingWarningActivity$1 implements OnContextAvailableListener {
  public final PhishingWarningActivity activity;

  public Hilt_PhishingWarningActivity$1(PhishingWarningActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
