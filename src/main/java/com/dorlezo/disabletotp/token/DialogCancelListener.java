/*
 * Handles dialog cancellation by doing nothing observable: onCancel only reads Kotlin's Unit
 * singleton and changes no state.
 */
package com.dorlezo.disabletotp.token;

import android.content.DialogInterface;

import kotlin.Unit;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
   @Override
   public final void onCancel(DialogInterface dialog) {
      Unit unit = Unit.INSTANCE;
   }
}
