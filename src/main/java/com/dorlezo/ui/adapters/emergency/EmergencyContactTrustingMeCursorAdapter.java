/*
 * Turns a cursor of sharing groups into list rows that show each group's creator, under
 * alphabetical headers built from the member email column. newView inflates a row with its holder.
 * bindView tags the row with the creator and the group uid, then sets the header, status overlay,
 * name and initials avatar. It starts avatar and status tasks that report back into the same
 * holder. There is no click handling and no lock-data line.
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
import com.dorlezo.core.domain.sharing.SharingGroup;
import com.dorlezo.core.session.CurrentSession;
import com.dorlezo.ui.adapters.ItemCursorAdapter;
import com.dorlezo.ui.widgets.view.RoundedAvatarDrawable;
import com.dorlezo.util.AlphabetConstants;
import com.dorlezo.util.BitmapUtils;
import com.dorlezo.util.StringUtils;

public class EmergencyContactTrustingMeCursorAdapter extends ItemCursorAdapter implements SectionIndexer {

    private LayoutInflater inflater;
    private AlphabetIndexer indexer;
    private int extraItemCount = 0;
    private Drawable defaultAvatar;

    public EmergencyContactTrustingMeCursorAdapter(Context context, Cursor cursor, int flags) {
        super(context, cursor, flags);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (cursor != null) {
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
     * Cancels each task not yet finished, including the overlay task, which bindMemberTasks
     * creates but does not execute. All three fields must have been set by an earlier
     * bindMemberTasks.
     */
    private void cancelTasks(EmergencyContactTrustingMeCursorAdapter$ViewHolder vh) {
        if (vh.avatarTask.getStatus() != AsyncTask.Status.FINISHED) {
            vh.avatarTask.cancel(true);
        }
        if (vh.statusTask.getStatus() != AsyncTask.Status.FINISHED) {
            vh.statusTask.cancel(true);
        }
        if (vh.overlayTask.getStatus() != AsyncTask.Status.FINISHED) {
            vh.overlayTask.cancel(true);
        }
    }

    /**
     * Row 0 always shows its section header without a separator. A later row shows header,
     * separator and spacing only when it is the first row of its section, for example row 5 when
     * getPositionForSection returns 5 for that row's section. All other rows hide the header.
     */
    private void bindHeader(EmergencyContactTrustingMeCursorAdapter$ViewHolder vh, int position) {
        if (position == 0) {
            vh.header.setVisibility(View.VISIBLE);
            vh.headerSep.setVisibility(View.GONE);
            vh.headerEasySpacing.setVisibility(View.GONE);
            vh.headerText.setText((String)getSections()[getSectionForPosition(position)]);
        } else if (getPositionForSection(getSectionForPosition(position)) == position) {
            vh.header.setVisibility(View.VISIBLE);
            vh.headerSep.setVisibility(View.VISIBLE);
            vh.headerEasySpacing.setVisibility(View.VISIBLE);
            vh.headerText.setText((String)getSections()[getSectionForPosition(position)]);
        } else {
            vh.header.setVisibility(View.GONE);
        }
    }

    /**
     * otherLogin is the group creator; when it is empty, the group uid is stored as boundLogin
     * instead. The status task gets only the group, with no member.
     */
    private void bindMemberTasks(EmergencyContactTrustingMeCursorAdapter$ViewHolder vh, int position, String otherLogin, SharingGroup group) {
        vh.boundPosition = position;
        vh.boundLogin = StringUtils.isNotEmpty(otherLogin) ? otherLogin : group.getUid();
        vh.avatarTask = new TrustingAvatarTask(position, vh, otherLogin);
        vh.statusTask = new TrustingStatusTask(position, vh, group);
        vh.overlayTask =  new TrustingOverlayTask(position, vh, otherLogin);
        vh.avatarTask.execute();
        vh.statusTask.execute();
    }

    /**
     * Rows outside the cursor that isEmpty adds to the count.
     */
    public void setExtraItemCount(int count) {
        this.extraItemCount = count;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        if (view == null) {
            view = newView(context, cursor, null);
        }
        EmergencyContactTrustingMeCursorAdapter$ViewHolder vh = (EmergencyContactTrustingMeCursorAdapter$ViewHolder) view.getTag(R.id.view_holder_pattern_tag);

        SharingGroup group = SharingGroup.fromCursor(cursor);
        int position = cursor.getPosition();
        view.setTag(R.id.emergency_tag_member_login, group.getGroupCreator());
        view.setTag(R.id.emergency_tag_group_uid, group.getUid());
        bindHeader(vh, position);
        // The overlay follows the group's emergency status on every bind, while the name and
        // initials avatar only change when the row moves to another position or creator.
        vh.avatarOverlay.setImageResource(group.getEmergencyStatus().getEmergencyResourceId());
        // Calling equals on the creator tolerates a null boundLogin on a fresh holder, whose
        // boundPosition of -1 already differs from any cursor position.
        if (vh.boundPosition != position || !group.getGroupCreator().equals(vh.boundLogin)) {
            vh.line1.setText(group.getGroupCreator());
            vh.avatar.setImageDrawable(BitmapUtils.createAvatarDrawable(CurrentSession.getContext(), R.drawable.default_avatar, StringUtils.getInitials(group.getGroupCreator()), group.getGroupCreator().hashCode()));
        }
        // Restart the background loaders only when the recycled row now shows another entry
        if (vh.boundPosition == -1) {
            bindMemberTasks(vh, position, group.getGroupCreator(), group);
        } else if (vh.boundPosition != position || !vh.boundLogin.equals(group.getGroupCreator())) {
            cancelTasks(vh);
            bindMemberTasks(vh, position, group.getGroupCreator(), group);
        }
    }

    @Override
    public boolean isEmpty() {
        // Example: a cursor of 3 rows with extraItemCount 0 gives 3, so not empty; 0 rows and 0
        // extra items is empty.
        return (getCount() + extraItemCount == 0);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        View view = inflater.inflate(R.layout.list_item_emergency_contact_trusting_me, parent, false);
        view.setTag(R.id.view_holder_pattern_tag, new EmergencyContactTrustingMeCursorAdapter$ViewHolder(view));
        return view;
    }

    @Override
    public int getPositionForSection(int section) {
        // Returns 0 when there is no indexer yet or the indexer throws.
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
        // An empty array when no cursor has been indexed.
        return (indexer == null) ? new Object[0] : indexer.getSections();
    }

    @Override
    public Cursor swapCursor(Cursor cursor) {
        // A non-null cursor is indexed on the member email column before the base class switches
        // to it; a null cursor keeps the old indexer.
        if (cursor != null) {
            indexer = new AlphabetIndexer(cursor, cursor.getColumnIndex("sharing_group_member_email"), AlphabetConstants.ALPHABET);
        }
        return super.swapCursor(cursor);
    }

}
