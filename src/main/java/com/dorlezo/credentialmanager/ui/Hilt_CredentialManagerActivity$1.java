/*
 * Injects the activity when its context becomes available. The injected flag is set before the
 * inject call, so any later context callback on the same activity skips a second injection.
 */
package com.dorlezo.credentialmanager.ui;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_CredentialManagerActivity$1 implements OnContextAvailableListener {
  public final CredentialManagerActivity activity;

  public Hilt_CredentialManagerActivity$1(CredentialManagerActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    if (!this.activity.injected) {
      this.activity.injected = true;
      ((CredentialManagerActivity_GeneratedInjector) activity.generatedComponent()).injectCredentialManagerActivity(this.activity);
    }
  }
}
