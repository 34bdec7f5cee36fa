/*
 * Shows one emergency access request for a sharing group as a card. The constructor looks up the
 * group's emergency contact member for the current user name, then fetches that contact's display
 * name and avatar. createView inflates the card from those cached fields and gives the accept and
 * refuse buttons listener objects built around this instance. The listener set through setListener
 * is kept on the instance beside the group and contact. If no contact row was found,
 * emergencyContact stays null and createView returns the inflated layout without filling it.
 */
package com.dorlezo.core.domain.emergency;

import android.content.Context;
import android.database.Cursor;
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
import com.dorlezo.logging.Logger;
import com.dorlezo.storage.userdata.DataDao;
import com.dorlezo.ui.widgets.view.RoundedAvatarDrawable;
import com.dorlezo.util.BitmapUtils;
import com.dorlezo.util.CredentialsManager;
import com.dorlezo.util.CursorUtils;
import com.dorlezo.util.FontUtils;
import com.dorlezo.util.StringUtils;

public class EmergencyAccessRequest {

    SharingGroup sharingGroup;
    /**
     * Stays null when the lookup finds no row or throws, which is the case createView checks for.
     */
    SharingGroupMember emergencyContact;
    private String contactName;
    private Bitmap avatar;

    public EmergencyAccessRequest(SharingGroup sharingGroup) {
        this.sharingGroup = sharingGroup;

        try {
            // Query is scoped to this group's uid and the signed-in user name; only the first
            // returned row is used.
            Cursor c = DataDao.getInstance().getEmergencyContactFromGroup(CurrentSession.getContext(), this.sharingGroup.getUid(), CredentialsManager.getUsername());
            if ((c != null) && (c.moveToFirst())) {
                emergencyContact = SharingGroupMember.fromCursor(c);
                contactName = ContactLookup.getName(CurrentSession.getContext(), this.emergencyContact.getUserId());
                avatar = ContactLookup.getAvatar(CurrentSession.getContext(), this.emergencyContact.getUserId());
            }
            // Closed outside the if so a cursor with no rows is released too; a DorlezoException
            // thrown before this line skips the close.
            CursorUtils.close(c);
        } catch (DorlezoException dorlezoException) {
            // After a failure contactName and avatar stay null, so the card falls back to the user
            // id and a generated avatar, or to an empty layout if no contact was read.
            dorlezoException.log();
        }
    }


    public View createView(Context context) {

        LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null root, so the caller decides where the returned view is attached.
        View v = vi.inflate(R.layout.emergency_access_request_layout_forwarder, null);

        final ImageView avatarView = (ImageView) v.findViewById(R.id.emergency_access_request_icon);
        TextView titleText = (TextView) v.findViewById(R.id.emergency_access_request_title);
        TextView descriptionText = (TextView) v.findViewById(R.id.emergency_access_request_description);
        TextView noticePeriodText = (TextView) v.findViewById(R.id.emergency_access_request_notice_period);

        try {
            // With no contact, the buttons get no click listeners and the texts keep their layout
            // defaults.
            if (this.emergencyContact != null) {

                if (StringUtils.isNotEmpty(this.contactName)) {
                    titleText.setText(this.contactName);
                } else {
                    // Raw user id is the fallback title when the contact lookup gave no name or an
                    // empty one.
                    titleText.setText(this.emergencyContact.getUserId());
                }

                descriptionText.setText(StringUtils.getEmergencyAccessRequestDescription(CurrentSession.getContext(), this.sharingGroup, this.emergencyContact));
                noticePeriodText.setText(StringUtils.getEmergencyNoticePeriodText(CurrentSession.getContext(), this.sharingGroup, this.emergencyContact));

                if (this.avatar != null) {
                    RoundedAvatarDrawable avatarValue = new RoundedAvatarDrawable(this.avatar);
                    avatarView.setImageDrawable(avatarValue);
                } else {
                    // Compute default
                    RoundedAvatarDrawable defaultdrawable = new RoundedAvatarDrawable(BitmapUtils.createAvatarDrawable(context, R.drawable.default_avatar, StringUtils.getInitials(this.emergencyContact.getUserId()), ((this.emergencyContact.getUserId().hashCode()))).getBitmap());
                    avatarView.setImageDrawable(defaultdrawable);
                }

                FontUtils.applyRippleColor(context, v.findViewById(R.id.emergency_access_request_btn_accept), R.color.ripple_white);
                // Each button listener receives this request, giving it access to the group, the
                // contact and the listener field.
                v.findViewById(R.id.emergency_access_request_btn_accept).setOnClickListener(new AcceptRequestListener(this));
                FontUtils.applyRippleColor(context, v.findViewById(R.id.emergency_access_request_btn_refuse), R.color.ripple_white);
                v.findViewById(R.id.emergency_access_request_btn_refuse).setOnClickListener(new RefuseRequestListener(this));

            }
        } catch (DorlezoException dorlezoException) {
            Logger.log(dorlezoException);
        }

        return v;
    }


    /**
     * Public and also settable through setListener; nothing in this class reads it directly.
     */
    public EmergencyAccessRequest$EmergencyRequestAccessListener listener;

    public void setListener(EmergencyAccessRequest$EmergencyRequestAccessListener listener) {
        this.listener = listener;
    }

}
