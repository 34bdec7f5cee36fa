/*
 * Fills a sectioned, checkable list of emergency bundle credentials from a cursor. newView
 * inflates each row and stores its holder. bindView reads type, uid and title from the cursor,
 * draws the letter header through the SectionIndexer methods and ticks the checkbox from the map
 * given to setSelectedUids. It then loads the Authentifiant record for formatted text and starts
 * an icon load from its autologin URL. An AlphabetIndexer over the title column, rebuilt for each
 * non-null cursor, backs the section methods.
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
import com.dorlezo.async.ImageLoader;
import com.dorlezo.core.domain.Authentifiant;
import com.dorlezo.core.domain.ItemType2;
import com.dorlezo.exceptions.DorlezoException;
import com.dorlezo.logger.LogCat;
import com.dorlezo.storage.userdata.DataDao;
import com.dorlezo.ui.adapters.ItemCursorAdapter;
import com.dorlezo.ui.adapters.search.formatter.SearchItemFormatter;
import com.dorlezo.util.AlphabetConstants;
import com.dorlezo.util.FontUtils;
import com.dorlezo.util.StringUtils;

import java.util.HashMap;
import java.util.Set;

public class EmergencyItemSelectorCredentialCursorAdapter extends ItemCursorAdapter implements SectionIndexer {

    /**
     * Maps each ItemType2 to a Set of selected uids; it must be set, with a set for each type in
     * the cursor, before any row is bound.
     */
    private HashMap selectedUids;
    private ImageLoader imageLoader;
    /**
     * Null until a non-null cursor arrives; the section methods then answer zero or an empty
     * array.
     */
    private AlphabetIndexer indexer;


    public EmergencyItemSelectorCredentialCursorAdapter(Context context, Cursor c, int flags) {
        super(context, c, flags);
        // One loader serves every row. It is built on the application context with caching on and
        // a placeholder. Transformation 1 gets the corner-radius dimension in pixels as its single
        // argument.
        imageLoader = new ImageLoader(context.getApplicationContext());
        imageLoader.setUseCache(true);
        imageLoader.setPlaceholder(R.drawable.impala_small);
        imageLoader.setTransformation(1);
        imageLoader.setTransformationArgs(new Object[]{context.getResources()
                .getDimensionPixelSize(R.dimen.list_credentials_item_icon_corner_radius)});
        createIndexer(c, "emergency_bundle_item_title");
    }

    /**
     * A null cursor keeps the current indexer; its answers rely on rows sorted by this column.
     */
    private void createIndexer(Cursor c, String field) {
        if (c != null) {
            indexer = new AlphabetIndexer(c, c.getColumnIndex(field), AlphabetConstants.ALPHABET);
        }
    }

    /**
     * Header shows only where a row opens its letter section. For Apple, Avocado, Banana at
     * positions 0 to 2, position 0 shows A without separator, position 1 hides the header, and
     * position 2 shows B with separator and spacing.
     */
    private void updateHeader(EmergencyItemSelectorCredentialCursorAdapter$ViewHolder holder, int position, int count) {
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
                // Visibility is set on every branch because a recycled row may have shown a
                // header.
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
        final EmergencyItemSelectorCredentialCursorAdapter$ViewHolder holder =
                (EmergencyItemSelectorCredentialCursorAdapter$ViewHolder) view.getTag(R.id.view_holder_pattern_tag);

        // The type column holds an ItemType2 ordinal, so 0 maps to the first declared constant.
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
        Authentifiant item = null;
        try {
            DataDao dataDao = DataDao.getInstance();
            // Always looked up as the Authentifiant type; a DorlezoException is logged and leaves
            // item null, which selects the fallback.
            item = (Authentifiant) dataDao.getItemFromDb(context, ItemType2.Authentifiant, cursor.getString(cursor.getColumnIndex
                            ("emergency_bundle_item_uid"))
            );
        } catch (DorlezoException e) {
            LogCat.log(e);
        }

        // The default icon is set first so a recycled row drops the last credential's image and
        // keeps the default when no URL follows.
        holder.icon.setImageResource(R.drawable.default_list_credentials_icon);
        if (item != null) {
            // The formatter gets the adapter's stored mContext, while FontUtils gets the context
            // passed to bindView.
            holder.line1.setText(SearchItemFormatter.getTitle(mContext, item));
            holder.line2.setText(SearchItemFormatter.getSubtitle(mContext, item));
            FontUtils.applySharedStyle(context, item.isShared(), holder.line1);
            String url = StringUtils.normalizeUrl(item.getAutologinUrl());
            // An empty normalized URL skips the load; otherwise the URL is also kept in the icon's
            // IMAGE_DOWNLOADED tag.
            if (StringUtils.isNotEmpty(url)) {
                imageLoader.load(url, holder.icon);
                holder.icon.setTag(R.id.IMAGE_DOWNLOADED, url);
            }

        } else {
            // Item not found: fall back to the title stored in the cursor
            holder.line1.setText(title);
            holder.line2.setText("");
            // The fallback also clears any compound drawables left on line1.
            holder.line1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    /**
     * The indexer is rebuilt before the superclass call, since the cursor change notifies the
     * list, which may query sections at once.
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
        // attachToRoot is false because the list attaches the row itself.
        View retView = LayoutInflater.from(context).inflate(R.layout.list_item_sharing_emergency_item_selector_credential,
                parent, false);

        retView.setTag(R.id.view_holder_pattern_tag, new EmergencyItemSelectorCredentialCursorAdapter$ViewHolder(retView));
        return retView;
    }

    @Override
    public Cursor swapCursor(Cursor c) {
        createIndexer(c, "emergency_bundle_item_title");
        return super.swapCursor(c);
    }
}
