/*
 * Backs an alphabetically sectioned list of sharing groups read from a cursor. A row shows an
 * individual member for an auto-created group and the group itself otherwise. bindView reads a
 * SharingGroup from the current row, updates the section header through the AlphabetIndexer, sets
 * title and icon, and starts an AvatarLoadTask and a NameLoadTask; a recycled row cancels its
 * previous pair first. swapCursor rebuilds the indexer so sections follow the cursor shown, and
 * scroll idling posts a MainThreadEvent on the session event bus.
 */
package com.dorlezo.ui.adapters.sharing;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.support.v4.widget.CursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AlphabetIndexer;
import android.widget.SectionIndexer;

import com.dorlezo.R;
import com.dorlezo.core.session.CurrentSession;
import com.dorlezo.core.domain.sharing.SharingGroup;
import com.dorlezo.events.ui.MainThreadEvent;
import com.dorlezo.ui.widgets.view.RoundedAvatarDrawable;
import com.dorlezo.util.AlphabetConstants;
import com.dorlezo.util.BitmapUtils;
import com.dorlezo.util.StringUtils;

public class SharingCenterListOrderedByUserCursorAdapter extends CursorAdapter
        implements AbsListView.OnScrollListener, SectionIndexer {

    private int offset;
    private AlphabetIndexer indexer;
    /**
     * Decoded once in the constructor and shared by every group row.
     */
    private Drawable groupIcon;

    public SharingCenterListOrderedByUserCursorAdapter(Context context, Cursor cursor, int flags) {
        super(context, cursor, flags);
        indexer = createIndexer(cursor, "VIEW_FOR_INDIVIDUAL_SORTING_TITLE_COL", AlphabetConstants.ITEM_ALPHABET);
        Resources r = context.getResources();
        groupIcon = new RoundedAvatarDrawable(BitmapFactory.decodeResource(r, R.drawable.avatar_group));
        offset = 0;
    }

    private AlphabetIndexer createIndexer(Cursor cursor, String indexedColumn, CharSequence alphabetWithNumbers) {
        return cursor != null ? new AlphabetIndexer(cursor, cursor.getColumnIndex(indexedColumn), alphabetWithNumbers)
                : null;
    }

    /**
     * Reached only after a first bind, when startTasks has set both fields; each task is cancelled
     * only if unfinished.
     */
    private void cancelTasks(SharingCenterListOrderedByUserCursorAdapter$ViewHolder holder) {
        if (holder.avatarTask.getStatus() != AsyncTask.Status.FINISHED) {
            holder.avatarTask.cancel(true);
        }
        if (holder.nameTask.getStatus() != AsyncTask.Status.FINISHED) {
            holder.nameTask.cancel(true);
        }
    }

    /**
     * Position 0 shows the header without separator and spacing. A later position shows all three
     * only when it is the first position of its section, and any other row hides the header.
     */
    private void updateHeader(SharingCenterListOrderedByUserCursorAdapter$ViewHolder holder, int position, int count) {
        if (position == 0) {
            holder.header.setVisibility(View.VISIBLE);
            holder.headerSep.setVisibility(View.GONE);
            holder.headerEasySpacing.setVisibility(View.GONE);
            holder.headerText.setText((String) getSections()[getSectionForPosition(position)]);
        } else {
            if (getPositionForSection(getSectionForPosition(position)) == position) {
                holder.header.setVisibility(View.VISIBLE);
                holder.headerSep.setVisibility(View.VISIBLE);
                holder.headerEasySpacing.setVisibility(View.VISIBLE);
                holder.headerText.setText((String) getSections()[getSectionForPosition(position)]);
            } else {
                holder.header.setVisibility(View.GONE);
            }
        }
    }

    private void startTasks(SharingCenterListOrderedByUserCursorAdapter$ViewHolder holder, int position,
            String memberLogin, SharingGroup sharingGroup) {
        holder.boundPosition = position;
        // A member row keys on its login; a row whose login is null or empty keys on the group's
        // uid instead.
        holder.key = StringUtils.isNotEmpty(memberLogin) ? memberLogin : sharingGroup.getUid();
        holder.avatarTask = new AvatarLoadTask(position, memberLogin, holder, sharingGroup);
        holder.nameTask = new NameLoadTask(position, holder, sharingGroup, memberLogin);
        holder.avatarTask.execute();
        holder.nameTask.execute();
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    @Override
    public void bindView(View v, Context context, Cursor c) {
        String memberLogin = null;

        if (v == null) {
            v = newView(context, c, null);
        }

        final SharingCenterListOrderedByUserCursorAdapter$ViewHolder viewHolder =
                (SharingCenterListOrderedByUserCursorAdapter$ViewHolder) v.getTag(R.id.view_holder_pattern_tag);
        final int position = c.getPosition();

        SharingGroup sharingGroup = SharingGroup.fromCursor(c);

        updateHeader(viewHolder, position, c.getCount());

        // For an auto-created group, the row shows the member email column rather than a group
        // name and tags the view with that login.
        if (sharingGroup.isAutoCreated()) {
            memberLogin = c.getString(c.getColumnIndex("sharing_group_member_email"));
            v.setTag(R.id.sharing_tag_member_login, memberLogin);
            viewHolder.line1.setText(memberLogin);
            // The generated avatar, built from the login's initials and hash, is replaced only
            // when the holder moves to a new position; a rebind at the same position keeps the
            // current drawable.
            if (viewHolder.boundPosition != position) {
                viewHolder.icon.setImageDrawable(BitmapUtils.createAvatarDrawable(CurrentSession.getContext(),
                        R.drawable.default_avatar, StringUtils.getInitials(memberLogin), memberLogin.hashCode()));
            }
        } else {
            viewHolder.line1.setText(sharingGroup.getGroupName());
            // Group rows reuse the shared groupIcon and are tagged with the group's uid instead of
            // a login.
            viewHolder.icon.setImageDrawable(groupIcon);
            v.setTag(R.id.sharing_tag_group_uids, sharingGroup.getUid());
        }

        if (viewHolder.boundPosition == -1) {
            startTasks(viewHolder, position, memberLogin, sharingGroup);
        } else if (viewHolder.boundPosition != position || !viewHolder.key.equals(memberLogin)) {
            // For a group row, memberLogin is null while key holds the group uid, so
            // key.equals(memberLogin) is false and every rebind cancels and restarts both tasks. A
            // member row restarts only when its position or login changes.
            cancelTasks(viewHolder);
            startTasks(viewHolder, position, memberLogin, sharingGroup);
        }
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        return indexer == null ? 0 : indexer.getPositionForSection(sectionIndex);
    }

    @Override
    public int getSectionForPosition(int position) {
        return indexer == null ? 0 : indexer.getSectionForPosition(position);
    }

    @Override
    public Object[] getSections() {
        return indexer == null ? new Object[0] : indexer.getSections();
    }

    @Override
    public boolean isEmpty() {
        // A positive offset keeps the adapter from reporting empty when the cursor has no rows: 0
        // rows plus an offset of 2 gives false.
        return getCount() + offset == 0;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup group) {
        // The row is inflated without attaching it to the parent; the holder is made once per
        // inflated view and found again through the tag in bindView.
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_sharing_center_order_by_user, group, false);
        view.setTag(R.id.view_holder_pattern_tag, new SharingCenterListOrderedByUserCursorAdapter$ViewHolder(view));
        return view;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            // Only the idle state posts an event; fling and touch scrolling post nothing.
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                CurrentSession.getEventBus().post(new MainThreadEvent());
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                break;
        }
    }

    @Override
    public Cursor swapCursor(Cursor newCursor) {
        // The indexer is rebuilt before super.swapCursor notifies observers, so rows rebound then
        // use the new cursor's sections. A null cursor leaves it null, and the section methods
        // fall back to 0 and an empty array.
        indexer = createIndexer(newCursor, "VIEW_FOR_INDIVIDUAL_SORTING_TITLE_COL", AlphabetConstants.ITEM_ALPHABET);
        return super.swapCursor(newCursor);
    }
}
