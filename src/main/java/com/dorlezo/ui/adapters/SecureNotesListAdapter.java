/*
 * Binds note rows from a cursor into a sectioned list with sticky headers, using a phone or a
 * tablet row layout. newView inflates a row and tags it with a holder chosen by device type;
 * bindView reads the row's columns, fills that holder and pads the last row of each section.
 * Sections come from the base adapter or from an alphabet indexer over the title column, chosen by
 * sectionMode, and the header and padding code works through getSections, getSectionForPosition
 * and getPositionForSection, which switch on that mode. The indexer is rebuilt whenever a non-null
 * cursor is given.
 */
package com.dorlezo.ui.adapters;

import android.content.Context;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AlphabetIndexer;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.dorlezo.CursorAlphabetIndexer;
import com.dorlezo.R;
import com.dorlezo.core.app.AppContext;
import com.dorlezo.core.domain.ItemType2;
import com.dorlezo.core.domain.CallaFenColor;
import com.dorlezo.util.AlphabetConstants;
import com.dorlezo.util.DeviceUtils;
import com.dorlezo.util.StringUtils;

import java.util.LinkedHashMap;

public class SecureNotesListAdapter extends HeaderedCursorAdapter implements SectionIndexer, com.tonicartos.widget.stickygridheaders.t {

    private LayoutInflater inflater;
    /**
     * Indexes the current cursor's title column; it stays null if the adapter is built with a null
     * cursor, and a later null cursor leaves the previous indexer in place.
     */
    private AlphabetIndexer alphabetIndexer;
    // 0: sections of the base adapter, 1: alphabetical sections from the indexer
    private int sectionMode;
    /**
     * The caller owns this divider; it is shown only while headers are sticky, and it may be null.
     */
    private View headerDivider;

    public SecureNotesListAdapter(Context context, Cursor c, int sectionMode, LinkedHashMap headersContainers, View headerDivider) {
        super(context, c, headersContainers);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.sectionMode = sectionMode;
        this.headerDivider = headerDivider;
        if (c != null) {
            alphabetIndexer = new CursorAlphabetIndexer(c, c.getColumnIndex("title"), AlphabetConstants.ALPHABET);
        }
    }

    /**
     * Phone rows tint the icon with the note color and show title and content on two lines; the
     * lock icon uses GONE, so it takes no space when the note is unlocked.
     */
    private void bindPhoneViewHolder(Context context, PhoneViewHolder phoneViewHolder, boolean isLocked, CallaFenColor color, String title, String content) {
        phoneViewHolder.icon.setColorFilter(context.getResources().getColor(color.getColorResId()), PorterDuff.Mode.MULTIPLY);
        phoneViewHolder.lockIcon.setVisibility(isLocked ? View.VISIBLE : View.GONE);
        phoneViewHolder.line1.setText(title);
        phoneViewHolder.line2.setText(content);
    }

    /**
     * Tablet rows show only the title, so content is not displayed; the note color tints the
     * corner image instead of an icon.
     */
    private void bindTabletViewHolder(Context context, TabletViewHolder phoneViewHolder, boolean isLocked, CallaFenColor color, String title, String content) {
        phoneViewHolder.colorCorner.setColorFilter(context.getResources().getColor(color.getColorResId()), PorterDuff.Mode.MULTIPLY);
        phoneViewHolder.lockIcon.setVisibility(isLocked ? View.VISIBLE : View.GONE);
        phoneViewHolder.line1.setText(title);
    }

    /**
     * Gives extra bottom padding to the last row of each section and of the list. Position p ends
     * a section when p+1 is the first position of its own section: with sections starting at 0 and
     * 3 in five rows, rows 2 and 4 get bottomMargin plus cellPaddingTop, and rows 0, 1 and 3 get
     * bottomMargin alone.
     */
    private void applyItemPadding(View view, int position, int cursorCount, int bottomMargin, int cellPaddingTop) {
        if (position + 1 == cursorCount || getPositionForSection(getSectionForPosition(position + 1)) == position + 1) {
            //Last row or last item of the group
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottomMargin + cellPaddingTop);
        } else {
            // The padding is also set in this branch because a recycled row may still carry the
            // larger bottom padding.
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottomMargin);
        }
    }

    /**
     * Mode 0 passes the position's section through getHeaderName and StringUtils.formatTitle; mode
     * 1 shows the indexer's section label, except section "0", which becomes the localized numbers
     * label; any other mode gives null.
     */
    private String getSectionTitle(int position) {
        String header;
        switch (sectionMode) {
            case 0:
                header = StringUtils.formatTitle(getHeaderName((String) getSections()[getSectionForPosition(position)]));
                break;
            case 1:
                header = ((String) getSections()[getSectionForPosition(position)]).equals("0") ? AppContext.get().getString(R.string.alphabet_indexer_grouping_numbers_0_9) : (String) getSections()[getSectionForPosition(position)];
                break;
            default:
                header = null;
        }
        return header;
    }


    // Header id of a position: its section index
    @Override
    public long a(int position) {
        // Rows that share a section index share a header, so the header id is that index.
        try {
            return getSectionForPosition(position);
        } catch (Exception e) {
            return 0;
        }
    }

    // Header view of a position
    @Override
    public View a(int position, View convertView, ViewGroup parent, boolean areHeadersSticky) {
        // A fresh header is inflated on each call, and convertView is not reused.
        View view = inflater.inflate(R.layout.list_securenotes_item_header, parent, false);
        view.setBackgroundColor(view.getContext().getResources().getColor(android.R.color.transparent));

        TextView headerText = (TextView) view.findViewById(R.id.list_securenotes_item_header_text);
        view.findViewById(R.id.list_securenotes_separator).setVisibility(View.GONE);
        headerText.setText(getSectionTitle(position));

        if (headerDivider != null) {
            headerDivider.setVisibility(areHeadersSticky ? View.VISIBLE : View.GONE);
        }
        return view;
    }

    /**
     * Switches the source used by getSections, getSectionForPosition and getPositionForSection
     * from their next call on.
     */
    public void setSectionMode(int sectionMode) {
        this.sectionMode = sectionMode;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        if (view == null) {
            view = newView(context, cursor, null);
        }

        // newView chose the holder's class with the same tablet check used below, so the cast
        // matches.
        Object viewHolder = view.getTag(R.id.view_holder_pattern_tag);
        view.setTag(R.id.VIEW_ITEM_TYPE, ItemType2.CallaFen);
        view.setTag(R.id.VIEW_DB_ID, cursor.getInt(cursor.getColumnIndex("_id")));
        view.setTag(R.id.VIEW_DB_UID, cursor.getString(cursor.getColumnIndex("uid")));

        // secured is stored as text; only a value parsing to 1 marks the note as locked, and
        // non-numeric text throws NumberFormatException.
        boolean isSecured = Integer.valueOf(cursor.getString(cursor.getColumnIndex("secured"))) == 1 ? true : false;
        // The stored type is an ordinal into CallaFenColor, so reordering that enum changes note
        // colors and an out-of-range value throws.
        CallaFenColor color = CallaFenColor.values()[Integer.valueOf(cursor.getString(cursor.getColumnIndex("type")))];
        String title = cursor.getString(cursor.getColumnIndex("title"));
        String content = cursor.getString(cursor.getColumnIndex("content"));

        // Locked notes never show their content; unlocked notes whose content StringUtils does not
        // count as non-empty get a placeholder.
        if (isSecured) {
            content = context.getString(R.string.secure_note_is_locked);
        } else if (!StringUtils.isNotEmpty(content)) {
            content = context.getString(R.string.secure_note_no_content);
        }

        if (DeviceUtils.isTablet(context)) {
            bindTabletViewHolder(context, (TabletViewHolder) viewHolder, isSecured, color, title, content);
        } else {
            bindPhoneViewHolder(context, (PhoneViewHolder) viewHolder, isSecured, color, title, content);
        }

        // Padding depends on section boundaries, so it is recomputed on every bind from the
        // cursor's current position.
        applyItemPadding(view, cursor.getPosition(), cursor.getCount(), context.getResources().getDimensionPixelSize(R.dimen.list_securenotes_item_padding_bottom), context.getResources().getDimensionPixelSize(R.dimen.list_securenotes_separator_padding_top));
    }

    @Override
    public void changeCursor(Cursor c) {
        // The indexer is rebuilt before the base adapter takes the new cursor; a null cursor keeps
        // the old indexer.
        if (c != null) {
            alphabetIndexer = new CursorAlphabetIndexer(c, c.getColumnIndex("title"), AlphabetConstants.ALPHABET);
        }
        super.changeCursor(c);
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        try {
            switch (sectionMode) {
                case 0:
                    return super.getPositionForSection(sectionIndex);
                case 1:
                    return alphabetIndexer.getPositionForSection(sectionIndex);
                default:
                    return 0;
            }
        } catch (Exception e) {
            /*A sectionIndex that doesn't fit the current sectionMode falls back to zero*/
            return 0;
        }
    }

    @Override
    public int getSectionForPosition(int position) {
        try {
            switch (sectionMode) {
                case 0:
                    return super.getSectionForPosition(position);
                case 1:
                    return alphabetIndexer.getSectionForPosition(position);
                default:
                    return 0;
            }
        } catch (Exception e) {
            /*A position that doesn't fit the current sectionMode falls back to zero*/
            return 0;
        }
    }

    @Override
    public Object[] getSections() {
        switch (sectionMode) {
            case 0:
                return super.getSections();
            case 1:
                return alphabetIndexer.getSections();
            default:
                return new Object[0];
        }
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        View view = inflater.inflate(R.layout.list_securenotes_item_layout, null);
        // Each row gets its holder once, kept under view_holder_pattern_tag for bindView; the
        // tablet check decides which layout fields it binds.
        view.setTag(R.id.view_holder_pattern_tag, DeviceUtils.isTablet(context) ? new TabletViewHolder(view) : new PhoneViewHolder(view));
        return view;
    }

    @Override
    public Cursor swapCursor(Cursor c) {
        // The indexer is rebuilt as in changeCursor, and the previous cursor is returned to the
        // caller.
        if (c != null) {
            alphabetIndexer = new CursorAlphabetIndexer(c, c.getColumnIndex("title"), AlphabetConstants.ALPHABET);
        }
        return super.swapCursor(c);
    }
}
