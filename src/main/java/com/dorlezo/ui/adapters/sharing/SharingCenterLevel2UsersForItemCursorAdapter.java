/*
 * Lists who an item is shared with. A row in an auto-created group shows one member, with their
 * login, an initials avatar and their status or rights. Any other row shows a named group with a
 * shared group avatar. bindView tags the row with the member login and the group uid. It starts an
 * avatar task when the holder is bound for the first time, or when its position or key changes,
 * and in that second case it cancels the previous task first.
 */
package com.dorlezo.ui.adapters.sharing;

import android.content.Context;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorlezo.R;
import com.dorlezo.core.session.CurrentSession;
import com.dorlezo.core.domain.sharing.SharingGroup;
import com.dorlezo.core.domain.sharing.SharingGroupMember;
import com.dorlezo.core.domain.sharing.SharingStatus;
import com.dorlezo.exceptions.DorlezoException;
import com.dorlezo.logging.Logger;
import com.dorlezo.ui.widgets.view.RoundedAvatarDrawable;
import com.dorlezo.util.BitmapUtils;
import com.dorlezo.util.CredentialsManager;
import com.dorlezo.util.StringUtils;

public class SharingCenterLevel2UsersForItemCursorAdapter extends com.dorlezo.ui.adapters.ItemCursorAdapter {

    private Drawable groupAvatar;
    private LayoutInflater inflater;

    public SharingCenterLevel2UsersForItemCursorAdapter(Context context, Cursor c, int flags) {
        super(context, c, flags);
        this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Decoded once and reused by every group row.
        this.groupAvatar = new RoundedAvatarDrawable(BitmapFactory.decodeResource(context.getResources(), R.drawable.avatar_group));
        hideInvisibleLines = context.getResources().getBoolean(R.bool.list_hide_line_invisible);
    }

    /**
     * Needs a task from an earlier startAvatarLoad, which holds because bindView calls this only
     * when boundPosition is no longer -1. A task that is not FINISHED is cancelled with
     * interruption allowed.
     */
    private void cancelAvatarLoad(SharingCenterLevel2UsersForItemCursorAdapter$ViewHolder viewHolder) {
        AvatarLoadTask task = viewHolder.avatarTask;
        if (task.getStatus() != AsyncTask.Status.FINISHED) {
            task.cancel(true);
        }
    }

    /**
     * Records the position and the key before executing, so the next bind can tell whether this
     * task still matches the row. The key is the login, or the group uid when the login is empty;
     * for example, a group row has a null login, so avatarKey becomes the group's uid.
     */
    private void startAvatarLoad(SharingCenterLevel2UsersForItemCursorAdapter$ViewHolder viewHolder, int position, String login, SharingGroup sharingGroup) {
        viewHolder.boundPosition = position;
        viewHolder.avatarKey = StringUtils.isNotEmpty(login) ? login : sharingGroup.getUid();

        AvatarLoadTask task = new AvatarLoadTask(position, login, viewHolder, sharingGroup);
        viewHolder.avatarTask = task;
        task.execute();
    }

    private boolean hideInvisibleLines = false;

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        //retrieve the holder
        if(view == null) {
            view = newView(context, cursor, null);
        }
        SharingCenterLevel2UsersForItemCursorAdapter$ViewHolder viewHolder = (SharingCenterLevel2UsersForItemCursorAdapter$ViewHolder) view.getTag(R.id.view_holder_pattern_tag);

        SharingGroup currentSharingGroup = SharingGroup.fromCursor(cursor);
        int position = cursor.getPosition();
        SharingGroupMember currentSharingGroupMember;

        //Type header
        viewHolder.header.setVisibility(View.GONE);

        String login = null;
        if(currentSharingGroup.isAutoCreated()) {
            currentSharingGroupMember = SharingGroupMember.fromCursor(cursor);
            login = currentSharingGroupMember.getLogin();
            viewHolder.line1.setText(login);
            // The initials placeholder is drawn only when the holder moves to a new position, so
            // rebinding the same row leaves its current image in place.
            if(viewHolder.boundPosition != position) {
                viewHolder.icon.setImageDrawable(BitmapUtils.createAvatarDrawable(CurrentSession.getContext(), R.drawable.default_avatar, StringUtils.getInitials(login), login.hashCode()));
            }

            if(currentSharingGroupMember.getStatus() == SharingStatus.PENDING) {
                // Pending rows reset line 2 visibility, since a recycled row may have hidden it.
                viewHolder.line2.setVisibility(View.VISIBLE);
                viewHolder.line2.setText(SharingStatus.PENDING.toString());
            } else {
                try {
                    if(SharingGroupMember.isMemberOfGroup(CredentialsManager.getUsername(), currentSharingGroup.getUid())) {
                        viewHolder.line2.setVisibility(View.VISIBLE);
                        viewHolder.line2.setText(currentSharingGroupMember.getRights().getLabel());
                    } else {
                        viewHolder.line2.setVisibility(View.INVISIBLE);
                    }
                } catch (DorlezoException e) {
                    Logger.logException(e);
                }
            }

            view.setTag(R.id.sharing_tag_member_login, login);
        } else {
            viewHolder.line1.setText(currentSharingGroup.getGroupName());
            viewHolder.line2.setVisibility(View.INVISIBLE);
            viewHolder.icon.setImageDrawable(this.groupAvatar);
        }
        view.setTag(R.id.sharing_tag_member_group, currentSharingGroup.getUid());

        // -1 means the holder has never been bound
        if (viewHolder.boundPosition == -1) {
            startAvatarLoad(viewHolder, position, login, currentSharingGroup);
        } else if (viewHolder.boundPosition != position || !viewHolder.avatarKey.equals(login)) {
            cancelAvatarLoad(viewHolder);
            startAvatarLoad(viewHolder, position, login, currentSharingGroup);
        }
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // Each new holder starts with boundPosition -1, so its first bind always starts an avatar
        // load.
        View v = inflater.inflate(R.layout.list_item_sharing_center_level2_users, parent, false);
        v.setTag(R.id.view_holder_pattern_tag, new SharingCenterLevel2UsersForItemCursorAdapter$ViewHolder(v));
        return v;
    }
}
