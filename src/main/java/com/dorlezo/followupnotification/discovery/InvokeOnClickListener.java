/*
 * Forwards every click to a Kotlin no-argument function, ignoring both the clicked view and the
 * function's return value.
 */
package com.dorlezo.followupnotification.discovery;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class InvokeOnClickListener implements View.OnClickListener {
   public final Function0 listener;

   public InvokeOnClickListener(Function0 listener) {
      this.listener = listener;
   }

   @Override
   public final void onClick(View v) {
      this.listener.invoke();
   }
}
