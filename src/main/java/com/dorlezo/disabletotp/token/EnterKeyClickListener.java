/*
 * Turns the soft keyboard's next action into a click on the given button, and reports the event as
 * handled only when that click reaches a listener.
 */
package com.dorlezo.disabletotp.token;

import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

public final class EnterKeyClickListener implements TextView.OnEditorActionListener {
   public final Button button;

   public EnterKeyClickListener(Button button) {
      this.button = button;
   }

   @Override
   public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
      boolean handled;
      // 5 is the IME "next" action
      if (actionId == 5) {
         handled = this.button.performClick();
      } else {
         // Any other action returns false, so the text view applies its default behaviour.
         handled = false;
      }

      return handled;
   }
}
