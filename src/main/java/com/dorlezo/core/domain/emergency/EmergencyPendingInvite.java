/*
 * Shows a pending emergency invitation from a sharing group as a card. The constructor looks up
 * the group creator's name and avatar through ContactLookup once, using the session context.
 * createView inflates the card and shows the name, or the creator id when the name is empty. It
 * then sets a description built from the group and the invited member and shows the avatar or a
 * generated one. Finally it gives the accept and refuse buttons listener objects that receive this
 * instance. The callback set through setCallback is kept on the instance.
 */
package com.dorlezo.core.domain.emergency;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorlezo.contacts.lookup.ContactLookup;
import com.dorlezo.core.session.CurrentSession;
import com.dorlezo.core.R;
import com.dorlezo.core.domain.sharing.SharingGroup;
import com.dorlezo.core.domain.sharing.SharingGroupMember;
import com.dorlezo.exceptions.DorlezoException;
import com.dorlezo.ui.widgets.view.RoundedAvatarDrawable;
import com.dorlezo.util.BitmapUtils;
import com.dorlezo.util.FontUtils;
import com.dorlezo.util.StringUtils;

public class EmergencyPendingInvite {

    SharingGroup sharingGroup;
    private SharingGroupMember member;
    private String name;
    private Bitmap avatar;

    public EmergencyPendingInvite(SharingGroupMember member, SharingGroup sharingGroup) {
        this.member = member;
        this.sharingGroup = sharingGroup;
        // Lookups run eagerly with the session context, not the context later passed to
        // createView.
        this.name = ContactLookup.getName(CurrentSession.getContext(), this.sharingGroup.getGroupCreator());
        this.avatar = ContactLookup.getAvatar(CurrentSession.getContext(), this.sharingGroup.getGroupCreator());
    }


    public View createView(Context context) {

        LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = vi.inflate(R.layout.emergency_pending_invitation_layout_forwarder, null);

        ImageView emergencyIcon = (ImageView) v.findViewById(R.id.emergency_pending_invite_icon);
        TextView title = (TextView) v.findViewById(R.id.emergency_pending_invite_title);
        TextView description = (TextView) v.findViewById(R.id.emergency_pending_invite_description);
        if (StringUtils.isNotEmpty(this.name)) {
            title.setText(this.name);
        } else {
            title.setText(this.sharingGroup.getGroupCreator());
        }
        // Only the description sits inside the try, so if it fails the avatar and buttons are
        // still set up; this differs from EmergencyAccessRequest.
        try {
            description.setText(StringUtils.getEmergencyInviteDescription(CurrentSession.getContext(), this.sharingGroup, this.member));
        } catch (DorlezoException e) {
            e.log();
        }

        if (this.avatar != null) {
            RoundedAvatarDrawable avatarValue = new RoundedAvatarDrawable(this.avatar);
            emergencyIcon.setImageDrawable(avatarValue);
        } else {
            // Compute default
            RoundedAvatarDrawable defaultdrawable = new RoundedAvatarDrawable(BitmapUtils.createAvatarDrawable(context, R.drawable.default_avatar, StringUtils.getInitials(sharingGroup.getGroupCreator()), ((sharingGroup.getGroupCreator().hashCode()))).getBitmap());
            emergencyIcon.setImageDrawable(defaultdrawable);
        }

        FontUtils.applyDefaultRipple(context, v.findViewById(R.id.emergency_pending_invite_btn_accept));
        v.findViewById(R.id.emergency_pending_invite_btn_accept).setOnClickListener(new AcceptInviteListener(this));
        FontUtils.applyDefaultRipple(context, v.findViewById(R.id.emergency_pending_invite_btn_refuse));
        v.findViewById(R.id.emergency_pending_invite_btn_refuse).setOnClickListener(new RefuseInviteListener(this));

        return v;
    }

    /**
     * Package-visible, so classes in this package can reach it without a getter.
     */
    EmergencyPendingInvite$Callback callback;

    public void setCallback(EmergencyPendingInvite$Callback callback) {
        this.callback = callback;
    }

}
