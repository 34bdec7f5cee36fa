package com.dorlezo.ui.screens.fragments.userdata;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * kind picks the view to hide: 0 first, 1 second, any other value third.
 */
public final class HideSafetyViewAction implements Function0 {
   public final int kind;
   public final CredentialViewPasswordSafety safety;

   public HideSafetyViewAction(CredentialViewPasswordSafety safety, int kind) {
      this.kind = kind;
      this.safety = safety;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         // 4 is View.INVISIBLE, so the view stays in layout and keeps its space.
         this.safety.firstView.setVisibility(4);
         return Unit.INSTANCE;
      case 1:
         this.safety.secondView.setVisibility(4);
         return Unit.INSTANCE;
      default:
         this.safety.thirdView.setVisibility(4);
         return Unit.INSTANCE;
      }
   }
}
