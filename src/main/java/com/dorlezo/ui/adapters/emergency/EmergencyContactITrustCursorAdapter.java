/*
 * Turns a cursor of sharing groups with their members into list rows showing each member's login,
 * emergency status and, for accepted groups, a tappable lock-data line. Rows sit under
 * alphabetical headers built from the member email column. newView inflates a row and attaches its
 * holder. bindView reads the group and member from the current cursor row, fills the row and
 * starts background avatar and status tasks that report into the same holder. The section index is
 * rebuilt whenever a non-null cursor arrives through the constructor, changeCursor or swapCursor.
 */
package com.dorlezo.ui.adapters.emergency;

import android.content.Context;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AlphabetIndexer;
import android.widget.SectionIndexer;

import com.dorlezo.R;
import com.dorlezo.core.domain.sharing.SharingEmergencyStatus;
import com.dorlezo.core.domain.sharing.SharingGroup;
import com.dorlezo.core.domain.sharing.SharingGroupMember;
import com.dorlezo.core.domain.sharing.SharingStatus;
import com.dorlezo.core.session.CurrentSession;
import com.dorlezo.exceptions.DorlezoException;
import com.dorlezo.logging.Logger;
import com.dorlezo.ui.adapters.ItemCursorAdapter;
import com.dorlezo.ui.dialogs.fragment.emergency.OnEmergencyContactActionListener;
import com.dorlezo.ui.widgets.view.RoundedAvatarDrawable;
import com.dorlezo.util.AlphabetConstants;
import com.dorlezo.util.BitmapUtils;
import com.dorlezo.util.StringUtils;

public class EmergencyContactITrustCursorAdapter extends ItemCursorAdapter implements View.OnClickListener, SectionIndexer {
    private OnEmergencyContactActionListener listener;
    private LayoutInflater inflater;
    private AlphabetIndexer indexer;
    private int extraItemCount = 0;
    private boolean isDirty = false;
    private Drawable defaultAvatar;

    public EmergencyContactITrustCursorAdapter(Context context, Cursor cursor, int flags) {
        super(context, cursor, flags);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (cursor != null) {
            // Sections come from the member email column over the fixed alphabet; with a null
            // cursor the indexer stays null until a cursor arrives.
            indexer = new AlphabetIndexer(cursor, cursor.getColumnIndex("sharing_group_member_email"), AlphabetConstants.ALPHABET);
        }
        defaultAvatar = new RoundedAvatarDrawable(BitmapFactory.decodeResource(context.getResources(), R.drawable.avatar_person));
    }

    @Override
    public void changeCursor(Cursor cursor) {
        if (cursor != null) {
            indexer = new AlphabetIndexer(cursor, cursor.getColumnIndex("sharing_group_member_email"), AlphabetConstants.ALPHABET);
        }
        super.changeCursor(cursor);
    }

    /**
     * Cancels, with interruption, each task that is still pending or running, and an unstarted
     * task counts as pending. All three task fields must already be set, so this is only called
     * for a holder that has been through bindMemberTasks.
     */
    private void cancelTasks(EmergencyContactITrustCursorAdapter$ViewHolder holder) {
        if (holder.avatarTask.getStatus() != AsyncTask.Status.FINISHED) {
            holder.avatarTask.cancel(true);
        }
        if (holder.statusTask.getStatus() != AsyncTask.Status.FINISHED) {
            holder.statusTask.cancel(true);
        }
        if (holder.overlayTask.getStatus() != AsyncTask.Status.FINISHED) {
            holder.overlayTask.cancel(true);
        }
    }

    /**
     * Chooses one of three header states. For example, if the first section covers rows 0 and 1
     * and the second starts at row 2, then row 0 shows its header without separator or spacing.
     * Row 2 gets 2 back from getPositionForSection, so it shows header, separator and spacing. Row
     * 1 hides the header.
     */
    private void bindHeader(EmergencyContactITrustCursorAdapter$ViewHolder holder, int position, int count) {
        if (position == 0) {
            holder.header.setVisibility(View.VISIBLE);
            holder.headerSep.setVisibility(View.GONE);
            holder.headerEasySpacing.setVisibility(View.GONE);
            holder.headerText.setText((String) getSections()[getSectionForPosition(position)]);
        } else if (getPositionForSection(getSectionForPosition(position)) == position) {
            holder.header.setVisibility(View.VISIBLE);
            holder.headerSep.setVisibility(View.VISIBLE);
            holder.headerEasySpacing.setVisibility(View.VISIBLE);
            holder.headerText.setText((String) getSections()[getSectionForPosition(position)]);
        } else {
            holder.header.setVisibility(View.GONE);
        }
    }

    /**
     * Records what the holder now shows and starts its loaders; boundLogin falls back to the group
     * uid when the login is empty. The avatar and status tasks are executed here, while the
     * overlay task is only created and stored, where cancelTasks can reach it.
     */
    private void bindMemberTasks(EmergencyContactITrustCursorAdapter$ViewHolder holder, int position, SharingGroupMember member, SharingGroup group) {
        holder.boundPosition = position;
        holder.boundLogin = StringUtils.isNotEmpty(member.getLogin()) ? member.getLogin() : group.getUid();
        holder.avatarTask = new ITrustAvatarTask(position, holder, member.getLogin());
        holder.statusTask = new ITrustStatusTask(position, holder, group, member);
        holder.overlayTask = new ITrustOverlayTask(position, holder, member.getLogin());
        holder.avatarTask.execute();
        holder.statusTask.execute();
    }

    /**
     * Counts rows outside the cursor, so that isEmpty does not report empty while they exist.
     */
    public void setExtraItemCount(int count) {
        this.extraItemCount = count;
    }

    public void setListener(OnEmergencyContactActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // A null view gets a fresh row with no parent, so the holder tag read below is present.
        if (view == null) {
            view = newView(context, cursor, null);
        }
        EmergencyContactITrustCursorAdapter$ViewHolder holder = (EmergencyContactITrustCursorAdapter$ViewHolder) view.getTag(R.id.view_holder_pattern_tag);

        SharingGroup group = SharingGroup.fromCursor(cursor);
        int position = cursor.getPosition();
        bindHeader(holder, position, cursor.getCount());
        try {
            // Reading the member can throw DorlezoException; the catch only logs it, leaving the
            // rest of the row with whatever it showed before.
            SharingGroupMember member = SharingGroupMember.fromCursor(cursor);
            view.setTag(R.id.emergency_tag_member_login, member.getLogin());
            view.setTag(R.id.emergency_tag_group_uid, group.getUid());
            // The lock-data line carries the same tags because onClick receives that view and
            // reads the uid and login from it.
            holder.lockData.setTag(R.id.emergency_tag_member_login, member.getLogin());
            holder.lockData.setTag(R.id.emergency_tag_group_uid, group.getUid());

            view.setTag(R.id.emergency_tag_status, group.getEmergencyStatus());
            // Text and the initials avatar are reset only when the row moves to a new position or
            // entry, so a rebind of the same row keeps whatever the background tasks already set.
            if (holder.boundPosition != position || !holder.boundLogin.equals(member.getLogin())) {
                holder.line1.setText(member.getLogin());
                holder.avatar.setImageDrawable(BitmapUtils.createAvatarDrawable(CurrentSession.getContext(), R.drawable.default_avatar, StringUtils.getInitials(member.getLogin()), member.getLogin().hashCode()));
            }
            if (member.getStatus() == SharingStatus.PENDING) {
                holder.avatarOverlay.setImageResource(R.drawable.emergency_pending);
            } else {
                holder.avatarOverlay.setImageResource(group.getEmergencyStatus().getEmergencyResourceId());
            }
            // Only an accepted status shows the clickable lock-data line. Otherwise the listener
            // is removed, so a recycled row cannot fire it, and line3 shows the status text
            // instead.
            if (group.getEmergencyStatus() == SharingEmergencyStatus.ACCEPTED) {
                holder.line3.setVisibility(View.GONE);
                holder.lockData.setVisibility(View.VISIBLE);
                holder.lockData.setOnClickListener(this);
            } else {
                holder.line3.setVisibility(View.VISIBLE);
                holder.lockData.setVisibility(View.GONE);
                holder.lockData.setOnClickListener(null);
                holder.line3.setText(StringUtils.toDisplayText(StringUtils.getEmergencyStatusText(context, group, member)));
            }
            // Restart the background loaders only when the recycled row now shows another entry
            if (holder.boundPosition == -1) {
                bindMemberTasks(holder, position, member, group);
            } else if (holder.boundPosition != position || !holder.boundLogin.equals(member.getLogin())) {
                cancelTasks(holder);
                bindMemberTasks(holder, position, member, group);
            }
        } catch (DorlezoException e) {
            Logger.log(e);
        }
    }

    /**
     * Example: an empty cursor with extraItemCount 2 gives 0 + 2, so the adapter is not empty.
     */
    @Override
    public boolean isEmpty() {
        return (getCount() + extraItemCount == 0);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        View view = inflater.inflate(R.layout.list_item_emergency_contact_i_trust, parent, false);
        view.setTag(R.id.view_holder_pattern_tag, new EmergencyContactITrustCursorAdapter$ViewHolder(view));
        return view;
    }

    /**
     * Falls back to 0 when there is no indexer yet or the indexer throws, so the header logic
     * never sees an exception.
     */
    @Override
    public int getPositionForSection(int section) {
        int ret = 0;
        try {
            ret = indexer.getPositionForSection(section);
        } catch (Exception e) {

        }
        return ret;
    }

    @Override
    public int getSectionForPosition(int position) {
        int ret = 0;
        try {
            ret = indexer.getSectionForPosition(position);
        } catch (Exception e) {

        }
        return ret;
    }

    @Override
    public Object[] getSections() {
        return (indexer == null) ? new Object[0] : indexer.getSections();
    }

    /**
     * The view here is the lock-data line, the only view given this listener. Nothing happens
     * until a listener is set.
     */
    @Override
    public void onClick(View view) {
        if (listener == null) {
            return;
        }
        listener.onLockDataClick((String) view.getTag(R.id.emergency_tag_group_uid), (String) view.getTag(R.id.emergency_tag_member_login));
    }

    @Override
    public Cursor swapCursor(Cursor cursor) {
        // Rebuilding before super indexes the new cursor on the same column; a null cursor leaves
        // the previous indexer in place.
        if (cursor != null) {
            indexer = new AlphabetIndexer(cursor, cursor.getColumnIndex("sharing_group_member_email"), AlphabetConstants.ALPHABET);
        }
        return super.swapCursor(cursor);
    }

}
