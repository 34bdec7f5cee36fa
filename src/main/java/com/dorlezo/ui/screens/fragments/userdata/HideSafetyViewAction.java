/*
 * Kotlin Function0 whose invoke hides one of three views of a CredentialViewPasswordSafety, chosen
 * by kind, and returns Unit.
 */
package com.dorlezo.ui.screens.fragments.userdata;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HideSafetyViewAction implements Function0 {
   public final int kind;
   public final CredentialViewPasswordSafety safety;

   public HideSafetyViewAction(CredentialViewPasswordSafety safety, int kind) {
      this.kind = kind;
      this.safety = safety;
   }

   @Override
   public final Object invoke() {
      // Kind 0 hides firstView, 1 hides secondView, and any other value, such as 2 or -1, hides
      // thirdView.
      switch(this.kind) {
      case 0:
         // The view stays in layout and keeps its space.
         this.safety.firstView.setVisibility(View.INVISIBLE);
         return Unit.INSTANCE;
      case 1:
         this.safety.secondView.setVisibility(View.INVISIBLE);
         return Unit.INSTANCE;
      default:
         this.safety.thirdView.setVisibility(View.INVISIBLE);
         return Unit.INSTANCE;
      }
   }
}
