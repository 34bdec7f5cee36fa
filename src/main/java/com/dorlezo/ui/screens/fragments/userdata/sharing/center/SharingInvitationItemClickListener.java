/*
 * Click listener that runs either the accept or the refuse callback of a SharingInvitationItem,
 * chosen by kind; the clicked view is not used.
 */
package com.dorlezo.ui.screens.fragments.userdata.sharing.center;

import android.view.View;

public final class SharingInvitationItemClickListener implements View.OnClickListener {
   public final int kind;
   public final SharingInvitationItem item;

   public SharingInvitationItemClickListener(SharingInvitationItem item, int kind) {
      this.kind = kind;
      this.item = item;
   }

   @Override
   public final void onClick(View view) {
      SharingInvitationItem item = this.item;
      int stability;
      // Kind 0 invokes acceptCallback; any other value, such as 1, invokes refuseCallback. Each
      // click runs exactly one callback.
      switch(this.kind) {
      case 0:
         stability = SharingInvitationItem.ItemViewHolder.stability;
         item.acceptCallback.invoke();
         break;
      default:
         stability = SharingInvitationItem.ItemViewHolder.stability;
         item.refuseCallback.invoke();
      }

   }
}
