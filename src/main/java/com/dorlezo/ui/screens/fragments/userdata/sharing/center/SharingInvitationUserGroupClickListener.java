/*
 * Click listener that runs either the accept or the refuse callback of a
 * SharingInvitationUserGroup, chosen by kind; the clicked view argument is ignored.
 */
package com.dorlezo.ui.screens.fragments.userdata.sharing.center;

import android.view.View;

public final class SharingInvitationUserGroupClickListener implements View.OnClickListener {
   public final int kind;
   public final SharingInvitationUserGroup group;

   public SharingInvitationUserGroupClickListener(SharingInvitationUserGroup group, int kind) {
      this.kind = kind;
      this.group = group;
   }

   @Override
   public final void onClick(View view) {
      SharingInvitationUserGroup group = this.group;
      int stability;
      // Kind 0 invokes acceptCallback; every other value, such as 1, invokes refuseCallback, so
      // each click runs exactly one of the two.
      switch(this.kind) {
      case 0:
         stability = SharingInvitationUserGroup.ItemViewHolder.stability;
         group.acceptCallback.invoke();
         break;
      default:
         stability = SharingInvitationUserGroup.ItemViewHolder.stability;
         group.refuseCallback.invoke();
      }

   }
}
