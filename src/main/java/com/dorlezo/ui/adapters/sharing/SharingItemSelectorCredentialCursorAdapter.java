/*
 * Binds rows of a cursor to a selectable list of entries that show a title or URL, a login or
 * e-mail, a checkbox and an icon fetched by URL, grouped under alphabetical section headers. An
 * AlphabetIndexer over the title column is rebuilt whenever the constructor, changeCursor or
 * swapCursor receives a non-null cursor. bindHeader reads it through the SectionIndexer methods to
 * mark the first row of each section. All icons go through one ImageLoader set up in the
 * constructor, and checked state comes from a map set through setCheckedItems before any row is
 * bound.
 */
package com.dorlezo.ui.adapters.sharing;

import android.content.Context;
import android.database.Cursor;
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
import com.dorlezo.async.ImageLoader;
import com.dorlezo.core.domain.ItemType2;
import com.dorlezo.ui.adapters.ItemCursorAdapter;
import com.dorlezo.util.AlphabetConstants;
import com.dorlezo.util.FontUtils;
import com.dorlezo.util.StringUtils;

import java.util.HashMap;
import java.util.Set;

public class SharingItemSelectorCredentialCursorAdapter extends ItemCursorAdapter implements SectionIndexer {

    private AlphabetIndexer indexer;
    /**
     * One loader serves every row; it is configured once with a placeholder and a transformation.
     */
    private ImageLoader imageLoader;
    private HashMap checkedItems;

    public SharingItemSelectorCredentialCursorAdapter(Context context, Cursor c, int flags) {
        super(context, c, flags);
        this.imageLoader = new ImageLoader(context.getApplicationContext());
        imageLoader.setTransformationEnabled(true);
        imageLoader.setPlaceholder(R.drawable.impala_small);
        imageLoader.setTransformationType(1);
        // The corner radius dimension, converted to pixels, is the only transformation parameter.
        imageLoader.setTransformationParams(new Object[]{
                context.getResources().getDimensionPixelSize(R.dimen.list_credentials_item_icon_corner_radius)});

        updateIndexer(c, "title");
    }

    // Title, else URL, else the "incomplete" placeholder
    private String getLine1Text(Cursor cursor) {
        String title = cursor.getString(cursor.getColumnIndex("title"));
        String url = cursor.getString(cursor.getColumnIndex("url"));
        // isNotEmpty is negated here: an empty title with a URL gives the URL, and both empty give
        // the localized incomplete text.
        if (!StringUtils.isNotEmpty(title))
            title = url;
        if (!StringUtils.isNotEmpty(title))
            title = this.mContext.getString(R.string.incomplete);
        return title;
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
     * Shows a header only on a section's first row, found by comparing the row position with the
     * first position of its section. The count argument is not read.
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
            // If titles starting with C begin at position 7, only position 7 passes this test
            // among the C rows.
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

    // Login, else e-mail, else the "incomplete" placeholder
    private String getLine2Text(Cursor cursor) {
        String login = cursor.getString(cursor.getColumnIndex("auth_login"));
        String email = cursor.getString(cursor.getColumnIndex("auth_email"));

        // A non-empty login overrides the e-mail: with both set the login shows, with only the
        // e-mail set the e-mail shows, and with neither the incomplete text shows.
        if (StringUtils.isNotEmpty(login))
            email = login;
        if (!StringUtils.isNotEmpty(email))
            email = this.mContext.getString(R.string.incomplete);
        return email;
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

        // The map must hold a set for this row's type; the row is checked when its uid is in that
        // set.
        Set itemCheckedType = (Set) checkedItems.get(itemTypeEnum);

        // Both branches set the checkbox because row views are recycled and would otherwise keep
        // the previous row's state.
        if (itemCheckedType.contains(dbUid))
            viewHolder.checkBox.setChecked(true);
        else
            viewHolder.checkBox.setChecked(false);

        viewHolder.line1.setText(getLine1Text(cursor));
        viewHolder.line2.setText(getLine2Text(cursor));
        // The default icon is set first so a recycled row does not keep the previous row's image
        // when this row has no URL.
        viewHolder.icon.setImageResource(R.drawable.default_list_credentials_icon);

        // The URL is normalized before use; an empty result skips loading and leaves the default
        // icon.
        String url = StringUtils.normalizeUrl(cursor.getString(cursor.getColumnIndex("url")));
        if (StringUtils.isNotEmpty(url)) {
            imageLoader.loadImage(url, viewHolder.icon);
            // The tag records which URL this icon view was last asked to load.
            viewHolder.icon.setTag(R.id.IMAGE_DOWNLOADED, url);
        }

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
        // With no indexer every section maps to position 0.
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
        View view = inflater.inflate(R.layout.list_item_sharing_emergency_item_selector_credential, parent, false);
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
