/*
 * Binds rows of a cursor to a selectable list in which each row shows a title, content text, a
 * tinted icon, a lock marker and a checkbox, grouped under alphabetical section headers. An
 * AlphabetIndexer over the title column is rebuilt whenever the constructor, changeCursor or
 * swapCursor receives a non-null cursor. bindHeader reads it through the SectionIndexer methods to
 * decide which rows open a section. The checked state of each row comes from a map handed in
 * through setCheckedItems, which must be set before any row is bound.
 */
package com.dorlezo.ui.adapters.sharing;

import android.content.Context;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AlphabetIndexer;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dorlezo.R;
import com.dorlezo.core.domain.ItemType2;
import com.dorlezo.core.domain.CallaFen;
import com.dorlezo.ui.adapters.ItemCursorAdapter;
import com.dorlezo.util.AlphabetConstants;
import com.dorlezo.util.FontUtils;
import com.dorlezo.util.StringUtils;

import java.util.HashMap;
import java.util.Set;

public class SharingItemSelectorCallaFenCursorAdapter extends ItemCursorAdapter implements SectionIndexer {

    /**
     * Null until a non-null cursor arrives; while it is null the SectionIndexer methods below
     * answer position 0, section 0 and an empty section list.
     */
    private AlphabetIndexer indexer;
    /**
     * Maps each item type to the set of uids checked for that type; bindView expects a set to be
     * present for every type it meets.
     */
    private HashMap checkedItems;

    public SharingItemSelectorCallaFenCursorAdapter(Context context, Cursor c, int flags) {
        super(context, c, flags);
        updateIndexer(c, "title");
    }

    /**
     * Builds a new indexer on the named column of the given cursor; a null cursor leaves the
     * previous indexer in place.
     */
    private void updateIndexer(Cursor cursor, String index) {
        if (cursor != null)
            indexer = new AlphabetIndexer(cursor, cursor.getColumnIndex(index), AlphabetConstants.ALPHABET);
    }

    /**
     * Shows a header only on the first row of each section: if titles starting with B begin at
     * position 4, position 4 shows the header and the later B rows hide it. The count argument is
     * not read.
     */
    private void bindHeader(ViewHolder viewHolder, int position, int count) {
        // The very first row gets a header without the separator and extra spacing, since nothing
        // sits above it.
        if (position == 0) {
            viewHolder.header.setVisibility(View.VISIBLE);
            viewHolder.headerSep.setVisibility(View.GONE);
            viewHolder.headerEasySpacing.setVisibility(View.GONE);

            String headerText = (String) getSections()[getSectionForPosition(position)];
            viewHolder.headerText.setText(headerText);

        } else {
            // getPositionForSection gives the first position of this row's section, so equality
            // means this row opens the section.
            if (getPositionForSection(getSectionForPosition(position)) == position) {
                viewHolder.header.setVisibility(View.VISIBLE);
                viewHolder.headerSep.setVisibility(View.VISIBLE);
                viewHolder.headerEasySpacing.setVisibility(View.VISIBLE);

                String headerText = (String) getSections()[getSectionForPosition(position)];
                viewHolder.headerText.setText(headerText);
            } else {
                viewHolder.header.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The map is kept by reference, so changes the caller makes to it show up on the next bind.
     */
    public void setCheckedItems(HashMap checkedItems) {
        this.checkedItems = checkedItems;
    }

    @Override
    public void bindView(View convertView, final Context context, final Cursor cursor) {

        ViewHolder viewHolder = (ViewHolder) convertView.getTag(R.id.view_holder_pattern_tag);
        // The first column holds the item type as an index into ItemType2.values(); a value
        // outside that range throws.
        int itemType = cursor.getInt(0);
        int dbId = cursor.getInt(cursor.getColumnIndex("_id"));
        String dbUid = cursor.getString(cursor.getColumnIndex("uid"));
        ItemType2 itemTypeEnum = ItemType2.values()[itemType];
        // These tags let code holding only the row view recover its database id, uid and item
        // type.
        convertView.setTag(R.id.VIEW_DB_ID, Integer.valueOf(dbId));
        convertView.setTag(R.id.VIEW_DB_UID, dbUid);
        convertView.setTag(R.id.VIEW_ITEM_TYPE, itemTypeEnum);
        bindHeader(viewHolder, cursor.getPosition(), cursor.getCount());


        CallaFen callaFen = CallaFen.fromCursor(cursor);

        // Checked state is looked up by uid within the set for this row's type.
        Set itemCheckedType = (Set) checkedItems.get(itemTypeEnum);

        // Both branches set the checkbox because row views are recycled and would otherwise keep
        // the previous row's state.
        if (itemCheckedType.contains(dbUid))
            viewHolder.checkBox.setChecked(true);
        else
            viewHolder.checkBox.setChecked(false);

        viewHolder.line1.setText(callaFen.getTitle());
        viewHolder.line2.setText(callaFen.getContent());

        // Tint the note icon with the note type's color
        Drawable icon = context.getResources().getDrawable(R.drawable.note_mask).mutate();
        icon.setColorFilter(context.getResources().getColor(callaFen.getType().getColorResId()), PorterDuff.Mode.SRC_ATOP);
        viewHolder.icon.setImageDrawable(icon);

        // INVISIBLE rather than GONE keeps the lock's space, so row text does not shift between
        // secured and unsecured rows.
        viewHolder.iconLock.setVisibility(callaFen.isSecured() ? View.VISIBLE : View.INVISIBLE);

        // The shared flag is stored as an int and only changes the font style of the first line.
        boolean shared = StringUtils.toBoolean(cursor.getInt(cursor.getColumnIndex("item_shared")));
        FontUtils.applySharedStyle(context, shared, viewHolder.line1);

    }

    @Override
    public void changeCursor(Cursor cursor) {
        // Rebuilding the indexer before handing the cursor to the superclass keeps section lookups
        // in step with the new rows when the list rebinds.
        updateIndexer(cursor, "title");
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
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.list_item_sharing_emergency_item_selector_callafen, parent, false);
        // bindView reads this holder back under the same tag key instead of looking up each child
        // view again.
        view.setTag(R.id.view_holder_pattern_tag, new ViewHolder(view));
        return view;
    }

    @Override
    public Cursor swapCursor(Cursor cursor) {
        updateIndexer(cursor, "title");
        return super.swapCursor(cursor);
    }

    static class ViewHolder {

        @InjectView(R.id.icon)
        ImageView icon;

        @InjectView(R.id.icon_lock)
        ImageView iconLock;

        @InjectView(R.id.item_line1)
        TextView line1;

        @InjectView(R.id.item_line2)
        TextView line2;

        @InjectView(R.id.checkbox)
        CheckBox checkBox;

        @InjectView(R.id.header_text)
        TextView headerText;

        @InjectView(R.id.header_separator)
        View headerSep;

        @InjectView(R.id.list_item_header)
        View header;

        @InjectView(R.id.header_easy_spacing)
        View headerEasySpacing;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

    }

}
