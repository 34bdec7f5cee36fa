package com.dorlezo.ui.adapters.sharing;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dorlezo.R;
import com.dorlezo.async.ImageLoader;
import com.dorlezo.core.domain.Authentifiant;
import com.dorlezo.core.domain.DataIdentifier;
import com.dorlezo.core.domain.CallaFen;
import com.dorlezo.core.domain.sharing.SharedItem;
import com.dorlezo.core.domain.sharing.SharingGroup;
import com.dorlezo.core.domain.sharing.SharingGroupMember;
import com.dorlezo.core.domain.sharing.SharingStatus;
import com.dorlezo.exceptions.DorlezoException;
import com.dorlezo.logging.Logger;
import com.dorlezo.storage.userdata.DataDao;
import com.dorlezo.ui.adapters.ItemCursorAdapter;
import com.dorlezo.util.CredentialsManager;
import com.dorlezo.util.StringUtils;

import java.util.Map;

public class SharingCenterLevel2ItemsForUsersCursorAdapter extends ItemCursorAdapter {

    private LayoutInflater inflater;
    private ImageLoader imageLoader;

    /**
     * The list_hide_line_invisible flag decides whether a hidden status line keeps its space
     * (INVISIBLE) or collapses (GONE).
     */
    public SharingCenterLevel2ItemsForUsersCursorAdapter(Context context, Cursor c, int flags, String memberEmail) {
        super(context, c, flags);
        this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.memberEmail = memberEmail;
        this.imageLoader = new ImageLoader(context.getApplicationContext());
        this.imageLoader.setCacheEnabled(true);
        this.imageLoader.setPlaceholder(R.drawable.impala_small);
        this.imageLoader.setPriority(1);
        this.imageLoader.setTransformArgs(
                context.getResources().getDimensionPixelSize(R.dimen.list_credentials_item_icon_corner_radius)
        );
        hideInvisibleLines = context.getResources().getBoolean(R.bool.list_hide_line_invisible);
    }

    private void setNoteIcon(final Context context, CallaFen currentNoteRecognized, ImageView secureNoteicon) {
        // mutate() gives this row its own drawable state, so the colour filter applied next does
        // not tint other uses of the note_mask drawable.
        Drawable icon = context.getResources().getDrawable(R.drawable.note_mask).mutate();
        // Tints the mask with the colour resource of the note's type; SRC_ATOP paints only over
        // the mask's opaque pixels.
        icon.setColorFilter(context.getResources().getColor(currentNoteRecognized.getType().getColor()), PorterDuff.Mode.SRC_ATOP);
        secureNoteicon.setImageDrawable(icon);
        secureNoteicon.setBackgroundDrawable(null);
    }

    private void setAuthentifiantIcon(Authentifiant currentAuthentIdentifier, ImageView icon, View view) {
        // When shouldLoadIcons is false, the icon view keeps whatever the recycled row showed.
        if (shouldLoadIcons()) {
            String domain = null;
            // The user-selected URL supplies the domain only when the fixed-URL flag is true and
            // that URL is non-empty; otherwise the stored URL does.
            if(Boolean.valueOf(currentAuthentIdentifier.getUseFixedUrl()) && StringUtils.isNotEmpty(currentAuthentIdentifier.getUserSelectedUrl())) {
                domain = StringUtils.extractDomain(currentAuthentIdentifier.getUserSelectedUrl());
            } else {
                domain = StringUtils.extractDomain(currentAuthentIdentifier.getUrl());
            }
            icon.setTag(domain);
            Bitmap bitmap = imageLoader.getCachedBitmap(domain);
            if (bitmap == null) {
                // On a cache miss the row is tagged as not downloaded and shows the placeholder. A
                // load starts only for a non-null, non-blank domain, so a row without a usable URL
                // keeps the placeholder.
                view.setTag(R.id.IMAGE_DOWNLOADED, false);
                icon.setImageResource(R.drawable.impala_small);
                if (domain != null && !domain.trim().equals("")) {
                    imageLoader.loadInto(domain, icon);
                }
            } else {
                icon.setImageBitmap(bitmap);
                view.setTag(R.id.IMAGE_DOWNLOADED, true);
            }
        }
    }

    private boolean hideInvisibleLines = false;
    /**
     * Maps each item type to the cursor position of its first row. It must be set before binding
     * and must hold every type present, because bindView unboxes the looked-up value into an int.
     */
    private Map headerPositions;

    public void setHeaderPositions(Map headerPositions) {
        this.headerPositions = headerPositions;
    }

    /**
     * Whose shared items are listed; each row view carries it in a tag. When it is null,
     * auto-created groups fall back to the member record of the group creator.
     */
    private String memberEmail;
    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        //retrieve the holder
        if(view == null) {
            view = newView(context, cursor, null);
        }

        SharedItem sharedItem = SharedItem.fromCursor(cursor);
        // These tags put the share's identity on the view itself, so it can be read back from the
        // view without the cursor.
        view.setTag(R.id.sharing_tag_shared_item_group_uid, sharedItem.getSharingGroupUid());
        view.setTag(R.id.sharing_tag_shared_item_item_uid, sharedItem.getItemUid());
        view.setTag(R.id.sharing_tag_shared_member_email, memberEmail);
        SharingCenterLevel2ItemsForUsersCursorAdapter$ViewHolder viewHolder = (SharingCenterLevel2ItemsForUsersCursorAdapter$ViewHolder) view.getTag(R.id.view_holder_pattern_tag);
        int position = cursor.getPosition();

        //Add type header
        int firstPosition = (int) headerPositions.get(sharedItem.getItemType());
        // Example: with {Authentifiant=0, CallaFen=3}, rows 0 and 3 show a header. Row 0 is the
        // list top, so it hides the spacing and the separator; row 3 shows both. Every other row
        // hides the header, which a recycled view may still be showing.
        if( firstPosition == position){
            viewHolder.header.setVisibility(View.VISIBLE);
            if (position == 0) {
                viewHolder.headerEasySpacing.setVisibility(View.GONE);
                viewHolder.headerSep.setVisibility(View.GONE);
            } else {
                viewHolder.headerEasySpacing.setVisibility(View.VISIBLE);
                viewHolder.headerSep.setVisibility(View.VISIBLE);
            }
            viewHolder.headerText.setText(sharedItem.getItemType().getDisplayName());
        } else {
            viewHolder.header.setVisibility(View.GONE);
        }


        //Shared access status
        try {
            SharingGroup sharingGroup = DataDao.getInstance().getSharingGroup(context, sharedItem.getSharingGroupUid());
            if(sharingGroup.isAutoCreated()) {
                SharingGroupMember member = null;
                if(memberEmail != null) {
                    member = DataDao.getInstance().getSharingGroupMemberObject(context, sharingGroup.getUid(), memberEmail);
                } else {
                    member = DataDao.getInstance().getAutocreatedGroupMember(context, sharingGroup.getUid(), sharingGroup.getGroupCreator());
                }

                if(member.getStatus() == SharingStatus.PENDING) {
                    viewHolder.line3.setVisibility(View.VISIBLE);
                    viewHolder.line3.setText(member.getStatus().getLabel());
                } else if(SharingGroupMember.isMemberOfGroup(CredentialsManager.getUsername(), sharingGroup.getUid())) {
                    viewHolder.line3.setVisibility(View.VISIBLE);
                    viewHolder.line3.setText(member.getRights().getLabel());
                } else {
                    viewHolder.line3.setVisibility(hideInvisibleLines ? View.INVISIBLE : View.GONE);
                }

            } else {
                viewHolder.line3.setVisibility(hideInvisibleLines ? View.INVISIBLE : View.GONE);
            }
        } catch (DorlezoException e) {
            Logger.logException(e);
        }


        //Credential info
        try {
            // If getDataIdentifier returns null, the event is only logged, and the text lines and
            // the icon keep their previous values.
            DataIdentifier dataIdentifier = sharedItem.getDataIdentifier(context);
            if(dataIdentifier != null) {
                switch (sharedItem.getItemType()) {
                    case Authentifiant:
                        //display an authentifiant
                        Authentifiant currentAuthentIdentifier = (Authentifiant) dataIdentifier;
                        viewHolder.line1.setText(currentAuthentIdentifier.getTitle());

                        // The subtitle falls back from the e-mail to the login, then to the
                        // localized incomplete label.
                        if(StringUtils.isNotEmpty(currentAuthentIdentifier.getEmail())) {
                            viewHolder.line2.setText(currentAuthentIdentifier.getEmail());
                        } else if(StringUtils.isNotEmpty(currentAuthentIdentifier.getLogin())) {
                            viewHolder.line2.setText(currentAuthentIdentifier.getLogin());
                        } else {
                            viewHolder.line2.setText(context.getString(R.string.incomplete));
                        }

                        // Set the domain icon
                        setAuthentifiantIcon(currentAuthentIdentifier, viewHolder.icon, view);
                        // The lock badge is hidden with INVISIBLE, so its space in the row stays
                        // reserved.
                        viewHolder.iconLock.setVisibility(View.INVISIBLE);
                        break;

                    case CallaFen:
                        //display a secure notes
                        CallaFen currentNoteRecognized = (CallaFen) dataIdentifier;
                        viewHolder.line1.setText(currentNoteRecognized.getTitle());
                        // A note's subtitle prefers the edit time over the creation time, each
                        // passed through StringUtils.truncate, and falls back to the incomplete
                        // label.
                        if(StringUtils.isNotEmpty(currentNoteRecognized.getDateEditedInSeconds())) {
                            viewHolder.line2.setText(StringUtils.truncate(currentNoteRecognized.getDateEditedInSeconds()));
                        } else if(StringUtils.isNotEmpty(currentNoteRecognized.getDateCreatedInSeconds())) {
                            viewHolder.line2.setText(StringUtils.truncate(currentNoteRecognized.getDateCreatedInSeconds()));
                        } else {
                            viewHolder.line2.setText(context.getString(R.string.incomplete));
                        }
                        setNoteIcon(context, currentNoteRecognized, viewHolder.icon);
                        viewHolder.iconLock.setVisibility(currentNoteRecognized.isSecured() ? View.VISIBLE : View.INVISIBLE);
                        break;
                }
            } else {
                Logger.warn("Shared object is null, an error occured ...");
            }
        } catch (DorlezoException e) {
            Logger.logException(e);
        }




    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // The row is inflated without attaching it to the parent, since the list adds it itself.
        // The holder built here is what bindView reads from view_holder_pattern_tag.
        View v = inflater.inflate(R.layout.list_item_sharing_center_level2_shared_item, parent, false);
        v.setTag(R.id.view_holder_pattern_tag, new SharingCenterLevel2ItemsForUsersCursorAdapter$ViewHolder(v));
        return v;
    }
}
