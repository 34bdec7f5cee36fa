/*
 * Fills a sectioned, checkable list of emergency bundle items from a cursor. newView inflates each
 * row and stores its holder in a tag. bindView reads type, uid and title from the cursor, draws
 * the letter header through the SectionIndexer methods and ticks the checkbox from the map given
 * to setSelectedUids. It then loads the CallaFen record for the text and icon. An AlphabetIndexer
 * over the title column backs the section methods, rebuilt whenever a non-null cursor arrives.
 */
package com.dorlezo.ui.adapters.emergency;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AlphabetIndexer;
import android.widget.SectionIndexer;

import com.dorlezo.R;
import com.dorlezo.core.domain.ItemType2;
import com.dorlezo.core.domain.CallaFen;
import com.dorlezo.exceptions.DorlezoException;
import com.dorlezo.storage.userdata.DataDao;
import com.dorlezo.ui.adapters.ItemCursorAdapter;
import com.dorlezo.util.AlphabetConstants;
import com.dorlezo.util.FontUtils;

import java.util.HashMap;
import java.util.Set;

public class EmergencyItemSelectorCallaFenCursorAdapter extends ItemCursorAdapter implements SectionIndexer {

    /**
     * Maps each ItemType2 to a Set of selected uids; bindView reads it for every row, so it must
     * be set, with a set for each type in the cursor, before binding.
     */
    private HashMap selectedUids;
    /**
     * Null until a non-null cursor arrives; the section methods then answer zero or an empty
     * array.
     */
    private AlphabetIndexer indexer;

    public EmergencyItemSelectorCallaFenCursorAdapter(Context context, Cursor c, int flags) {
        super(context, c, flags);
        createIndexer(c, "emergency_bundle_item_title");
    }

    /**
     * A null cursor keeps the current indexer. The indexer's answers rely on rows being sorted by
     * this column.
     */
    private void createIndexer(Cursor c, String field) {
        if (c != null) {
            indexer = new AlphabetIndexer(c, c.getColumnIndex(field), AlphabetConstants.ALPHABET);
        }
    }

    /**
     * A row shows the header only when it opens its letter section. Example: titles Apple,
     * Avocado, Banana at positions 0 to 2, with A and B in the alphabet. Position 0 shows A
     * without separator or spacing. Position 1 is in A, whose first position is 0, so it hides the
     * header. Position 2 opens B and shows it with separator and spacing.
     */
    private void updateHeader(EmergencyItemSelectorCallaFenCursorAdapter$ViewHolder holder, int position, int count) {
        if (position == 0) {// first element
            holder.header.setVisibility(View.VISIBLE);
            holder.headerSep.setVisibility(View.GONE);
            holder.headerEasySpacing.setVisibility(View.GONE);
            holder.headerText.setText(((String) getSections()[getSectionForPosition(position)]));
        } else {
            if (getPositionForSection(getSectionForPosition(position)) == position) {// header
                holder.header.setVisibility(View.VISIBLE);
                holder.headerSep.setVisibility(View.VISIBLE);
                holder.headerEasySpacing.setVisibility(View.VISIBLE);
                holder.headerText.setText(((String) getSections()[getSectionForPosition(position)]));
            } else {// normal element
                holder.header.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Set the selected uids for all the item types.
     *
     * @param selectedUids the map of itemType => set of selected uids.
     */
    public void setSelectedUids(HashMap selectedUids) {
        this.selectedUids = selectedUids;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        final EmergencyItemSelectorCallaFenCursorAdapter$ViewHolder holder =
                (EmergencyItemSelectorCallaFenCursorAdapter$ViewHolder) view.getTag(R.id.view_holder_pattern_tag);

        // The type column holds an ItemType2 ordinal; values()[itemType] maps it back, so 0 gives
        // the first declared constant.
        final int cursorTypePosition = cursor.getColumnIndex("emergency_bundle_item_type");
        final int cursorUidPosition = cursor.getColumnIndex("emergency_bundle_item_uid");
        final int itemType = cursor.getInt(cursorTypePosition);
        final String itemUid = cursor.getString(cursorUidPosition);
        final ItemType2 itemObjectType = ItemType2.values()[itemType];

        // Lets code holding only the row view tell which item it shows.
        view.setTag(R.id.VIEW_DB_UID, itemUid);
        view.setTag(R.id.VIEW_ITEM_TYPE, itemObjectType);

        updateHeader(holder, cursor.getPosition(), cursor.getCount());

        // Both states are set because a recycled row keeps its previous check.
        boolean alreadySelected = ((Set) selectedUids.get(itemObjectType)).contains(itemUid);
        if (alreadySelected) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }

        String title = cursor.getString(cursor.getColumnIndex("emergency_bundle_item_title"));
        CallaFen item = null;
        // The lookup always uses the CallaFen type; a DorlezoException is logged and leaves item
        // null, which selects the fallback.
        try {
            DataDao dataDao = DataDao.getInstance();
            item = (CallaFen) dataDao.getItemFromDb(context, ItemType2.CallaFen, cursor.getString(cursor.getColumnIndex
                            ("emergency_bundle_item_uid")));
        } catch (DorlezoException e) {
            e.log();
        }

        if (item != null) {
            holder.line1.setText(item.getTitle());
            holder.line2.setText(item.getContent());
            holder.icon.setImageResource(item.getType().getIconRes(item.isSecured()));
            FontUtils.applySharedStyle(context, item.isShared(), holder.line1);
        } else {
            // Item not found: fall back to the title stored in the cursor
            holder.line1.setText(title);
            holder.line2.setText(com.dorlezo.R.string.empty_str);
            holder.icon.setImageResource(R.drawable.notes_list_ico_gray);
        }
    }

    /**
     * The indexer is rebuilt before the superclass call, since the cursor change notifies the
     * list, which may query sections and rebind rows at once.
     */
    @Override
    public void changeCursor(Cursor cursor) {
        createIndexer(cursor, "emergency_bundle_item_title");
        super.changeCursor(cursor);
    }

    @Override
    public int getPositionForSection(int section) {
        return indexer != null ? indexer.getPositionForSection(section) : 0;
    }

    @Override
    public int getSectionForPosition(int position) {
        return indexer != null ? indexer.getSectionForPosition(position) : 0;
    }

    @Override
    public Object[] getSections() {
        return indexer != null ? indexer.getSections() : new Object[0];
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        View retView = LayoutInflater.from(context).inflate(R.layout.list_item_sharing_emergency_item_selector_callafen, parent, false);
        retView.setTag(R.id.view_holder_pattern_tag, new EmergencyItemSelectorCallaFenCursorAdapter$ViewHolder(retView));
        return retView;
    }

    @Override
    public Cursor swapCursor(Cursor c) {
        createIndexer(c, "emergency_bundle_item_title");
        return super.swapCursor(c);
    }
}
