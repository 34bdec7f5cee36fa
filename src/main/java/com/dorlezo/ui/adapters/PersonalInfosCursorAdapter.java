/*
 * Feeds a sectioned cursor of personal information into a list whose rows are either real entries
 * or per-type placeholder rows inviting the user to add a first item. newView inflates a row and
 * caches its holder in a tag. bindView reads the item type from column 0, tags the view with that
 * type and its uid, and picks bindEmptyState or bindItemState. setSelection stores a type and uid
 * pair and forces a rebind so the matching row is drawn activated.
 */
package com.dorlezo.ui.adapters;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorlezo.R;
import com.dorlezo.core.domain.ItemType;
import com.dorlezo.core.domain.cursor.PersonalInfoCursorRow;
import com.dorlezo.ui.adapters.search.lines.AddressLineText;
import com.dorlezo.ui.adapters.search.lines.CompanyLineText;
import com.dorlezo.ui.adapters.search.lines.EmailLineText;
import com.dorlezo.ui.adapters.search.lines.IdentityLineText;
import com.dorlezo.ui.adapters.search.lines.PhoneLineText;
import com.dorlezo.ui.adapters.search.lines.WebsiteLineText;
import com.tonicartos.widget.stickygridheaders.t;

import java.util.LinkedHashMap;

public class PersonalInfosCursorAdapter extends SectionedCursorAdapter implements SectionIndexer, t {

    private LayoutInflater inflater;
    /**
     * Optional view whose visibility follows whether the header being built is the sticky one; may
     * be null.
     */
    private View stickyShadow;
    /**
     * Together with selectedUid, identifies the one row bindView marks activated; both must be
     * non-null for any row to match.
     */
    private ItemType selectedType;
    private String selectedUid;

    /*
     * Constructor
     */
    public PersonalInfosCursorAdapter(Context context, Cursor c, LinkedHashMap<String, CharSequence> sections, View stickyShadow) {
        super(context, c, sections);
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.stickyShadow = stickyShadow;
    }

    /*
     * Populate the view
     */
    private void bindEmptyState(PersonalInfosCursorAdapter$ViewHolder holder, ItemType type) {
        // Placeholder rows show only the call-to-action text plus the add overlay, the reverse of
        // bindItemState's visibility settings, so a recycled row never keeps the other state's
        // widgets.
        holder.line1.setVisibility(View.GONE);
        holder.line2.setVisibility(View.GONE);
        holder.empty.setVisibility(View.VISIBLE);
        holder.iconAddOverlay.setVisibility(View.VISIBLE);
        // A type with no case here leaves the icon and empty text as the recycled view last had
        // them.
        switch (type) {
            case Identity:
                holder.icon.setImageResource(R.drawable.list_item_name);
                holder.empty.setText(R.string.list_personal_info_add_first_idendity);
                break;
            case Email:
                holder.icon.setImageResource(R.drawable.list_item_email);
                holder.empty.setText(R.string.list_personal_info_add_first_email);
                break;
            case Phone:
                holder.icon.setImageResource(R.drawable.list_item_phone);
                holder.empty.setText(R.string.list_personal_info_add_first_phone);
                break;
            case Address:
                holder.icon.setImageResource(R.drawable.list_item_home);
                holder.empty.setText(R.string.list_personal_info_add_first_address);
                break;
            case Company:
                holder.icon.setImageResource(R.drawable.list_item_company);
                holder.empty.setText(R.string.list_personal_info_add_first_company);
                break;
            case PersonalWebsite:
                holder.icon.setImageResource(R.drawable.list_item_website);
                holder.empty.setText(R.string.list_personal_info_add_first_website);
                break;
        }
    }

    private void bindItemState(PersonalInfosCursorAdapter$ViewHolder holder, ItemType type, Cursor cursor) {
        holder.line1.setVisibility(View.VISIBLE);
        holder.line2.setVisibility(View.VISIBLE);
        holder.empty.setVisibility(View.GONE);
        holder.iconAddOverlay.setVisibility(View.GONE);
        // Each type pairs its icon with the matching LineText helper, which derives both text
        // lines from the cursor's current row.
        switch (type) {
            case Identity:
                holder.icon.setImageResource(R.drawable.list_item_name);
                holder.line1.setText(IdentityLineText.getLine1(mContext, cursor));
                holder.line2.setText(IdentityLineText.getLine2(mContext, cursor));
                break;
            case Email:
                holder.icon.setImageResource(R.drawable.list_item_email);
                holder.line1.setText(EmailLineText.getLine1(mContext, cursor));
                holder.line2.setText(EmailLineText.getLine2(mContext, cursor));
                break;
            case Phone:
                holder.icon.setImageResource(R.drawable.list_item_phone);
                holder.line1.setText(PhoneLineText.getLine1(mContext, cursor));
                holder.line2.setText(PhoneLineText.getLine2(mContext, cursor));
                break;
            case Address:
                holder.icon.setImageResource(R.drawable.list_item_home);
                holder.line1.setText(AddressLineText.getLine1(mContext, cursor));
                holder.line2.setText(AddressLineText.getLine2(mContext, cursor));
                break;
            case Company:
                holder.icon.setImageResource(R.drawable.list_item_company);
                holder.line1.setText(CompanyLineText.getLine1(mContext, cursor));
                holder.line2.setText(CompanyLineText.getLine2(mContext, cursor));
                break;
            case PersonalWebsite:
                holder.icon.setImageResource(R.drawable.list_item_website);
                holder.line1.setText(WebsiteLineText.getLine1(mContext, cursor));
                holder.line2.setText(WebsiteLineText.getLine2(mContext, cursor));
                break;
        }
    }

    /*
     * Sticky Header management
     */
    @Override
    public long a(int position) {
        // Positions in the same section return the same value, e.g. every row of section 2 yields
        // 2.
        return getSectionForPosition(position);
    }

    @Override
    public View a(int position, View convertView, ViewGroup parent, boolean isSticky) {
        View view = inflater.inflate(R.layout.list_item_header_personal_info, parent, false);
        TextView headerText = (TextView) ButterKnife.findById(view, R.id.header_text);
        View separatorSpacing = ButterKnife.findById(view, R.id.header_easy_spacing);
        View separator = ButterKnife.findById(view, R.id.header_separator);
        separatorSpacing.setVisibility(View.GONE);
        separator.setVisibility(View.GONE);
        // The position maps to a section index, the index to a key in getSections(), and the key
        // to the display title in sectionTitles.
        headerText.setText(sectionTitles.get(getSections()[getSectionForPosition(position)]));
        // Only the shadow's visibility changes; the returned header is built the same way whether
        // sticky or not.
        if (stickyShadow != null) {
            stickyShadow.setVisibility(isSticky ? View.VISIBLE : View.GONE);
        }
        return view;
    }

    /*
     *  Selection handling, to show a visual cue of the selected item
     *
     */
    public void setSelection(ItemType type, String dbUid) {
        this.selectedType = type;
        this.selectedUid = dbUid;
        // Sends every visible row through bindView again so the old highlight is cleared and the
        // new one applied; passing null for either argument clears it.
        notifyDataSetChanged();
    }

    /*
     * View recycling handling
     */

    @Override
    public void bindView(View view, Context context, Cursor cursor) {

        PersonalInfosCursorAdapter$ViewHolder holder = (PersonalInfosCursorAdapter$ViewHolder) view.getTag(R.id.view_holder_pattern_tag);
        // Column 0 holds the ordinal of the row's ItemType; a value outside the enum's range
        // throws ArrayIndexOutOfBoundsException.
        ItemType type = ItemType.values()[cursor.getInt(0)];
        view.setTag(R.id.VIEW_ITEM_TYPE, type);

        if (PersonalInfoCursorRow.isEmptyRow(cursor)) {
            // Placeholder rows carry no uid, so any uid tag left by an earlier binding of this
            // recycled view is cleared.
            view.setTag(R.id.VIEW_DB_UID, null);
            bindEmptyState(holder, PersonalInfoCursorRow.fromCursor(cursor).getType());
        } else {
            String dbUid = cursor.getString(cursor.getColumnIndex("uid"));
            view.setTag(R.id.VIEW_DB_UID, dbUid);
            bindItemState(holder, type, cursor);
            // A row is activated only when both its type and uid equal the stored selection, so
            // equal uids of different types do not match.
            if (selectedType != null && selectedUid != null && type == selectedType && selectedUid.equals(dbUid)) {
                holder.rootView.setActivated(true);
            } else {
                holder.rootView.setActivated(false);
            }
        }
    }

    @Override
    public long getItemId(int i) {
        // Returns 0 when the inherited cursor is missing, invalid, or cannot move to position i;
        // moving it also changes its current row.
        if (mDataValid && mCursor != null) {
            if (mCursor.moveToPosition(i)) {
                // Placeholder rows share a fixed id
                if (PersonalInfoCursorRow.isEmptyRow(mCursor)) {
                    return -2L;
                } else {
                    // The uid string's int hash widens to a long, so two distinct uids with the
                    // same hash get the same id.
                    return mCursor.getString(mCursor.getColumnIndex("uid")).hashCode();
                }
            }
        }
        return 0;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup viewGroup) {
        View view = inflater.inflate(R.layout.list_item_personal_info, viewGroup, false);
        // Cache the view holder in the view tag
        view.setTag(R.id.view_holder_pattern_tag, new PersonalInfosCursorAdapter$ViewHolder(view));
        return view;
    }
}
