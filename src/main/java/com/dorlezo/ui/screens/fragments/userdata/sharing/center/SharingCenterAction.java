/*
 * Kotlin Function0 that dispatches on kind to one of three actions, casting target to the type
 * that action needs, and returns Unit.
 */
package com.dorlezo.ui.screens.fragments.userdata.sharing.center;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SharingCenterAction implements Function0 {
   public final int kind;
   public final Object target;

   public SharingCenterAction(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      // Kind 0 expects a SharingCenterViewModel and opens a new share through its navigator; 1
      // expects another SharingCenterAction and invokes it; any other value expects a
      // SharingCenterViewProxy and calls onNewShareClicked on its view model. A target of another
      // type makes the cast throw ClassCastException.
      switch(this.kind) {
      case 0:
         ((SharingCenterViewModel)this.target).navigator.openNewShare();
         return Unit.INSTANCE;
      case 1:
         {
            ((SharingCenterAction)this.target).invoke();
            return Unit.INSTANCE;
         }
      default:
         ((SharingCenterViewProxy)this.target).viewModel.onNewShareClicked();
         return Unit.INSTANCE;
      }
   }
}
