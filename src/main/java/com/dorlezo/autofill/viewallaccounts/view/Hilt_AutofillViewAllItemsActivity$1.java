/*
 * Triggers Hilt injection of AutofillViewAllItemsActivity once a context becomes available; the
 * context argument is ignored and only the activity captured at construction is injected.
 */
package com.dorlezo.autofill.viewallaccounts.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_AutofillViewAllItemsActivity$1 implements OnContextAvailableListener {
  public final AutofillViewAllItemsActivity activity;

  public Hilt_AutofillViewAllItemsActivity$1(AutofillViewAllItemsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    this.activity.inject();
  }
}
