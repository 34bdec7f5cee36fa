/*
 * Backs an alphabetically sectioned list of shared items read from a cursor, one row per item.
 * newView inflates a row and stores its holder as a tag. bindView reads a SharedItem from the
 * current row, shows or hides the section header through the AlphabetIndexer, fills the title and
 * icon by item type, and starts an IconLoadTask for the row. The indexer is rebuilt whenever the
 * cursor is replaced, so section lookups match the rows shown, and a MainThreadEvent is posted on
 * the session event bus when scrolling comes to rest.
 */
package com.dorlezo.ui.adapters.sharing;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.support.v4.widget.CursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AlphabetIndexer;
import android.widget.ImageView;
import android.widget.SectionIndexer;

import com.dorlezo.R;
import com.dorlezo.async.ImageLoader;
import com.dorlezo.core.session.CurrentSession;
import com.dorlezo.core.domain.Authentifiant;
import com.dorlezo.core.domain.DataIdentifier;
import com.dorlezo.core.domain.CallaFen;
import com.dorlezo.core.domain.sharing.SharedItem;
import com.dorlezo.events.ui.MainThreadEvent;
import com.dorlezo.exceptions.DorlezoException;
import com.dorlezo.logging.Logger;
import com.dorlezo.util.AlphabetConstants;
import com.dorlezo.util.StringUtils;

public class SharingCenterListOrderedByItemCursorAdapter extends CursorAdapter
        implements AbsListView.OnScrollListener, SectionIndexer {

    /**
     * Extra count that isEmpty adds to the cursor's rows: with 0 rows and an offset of 1, the
     * adapter does not report itself empty.
     */
    private int offset;
    private ImageLoader mImageLoader;

    /**
     * Null while there is no cursor; the SectionIndexer methods then answer 0 or an empty array.
     */
    private AlphabetIndexer indexer;

    public SharingCenterListOrderedByItemCursorAdapter(Context context, Cursor cursor, int flags) {
        super(context, cursor, flags);

        indexer = createIndexer(cursor, "view_shared_item_title", AlphabetConstants.ITEM_ALPHABET);
        offset = 0;
        // The loader gets the application context rather than the caller's. It caches bitmaps,
        // shows the same placeholder that loadIcon sets, and applies transformation 1 with the
        // corner-radius dimension in pixels as its only argument.
        mImageLoader = new ImageLoader(context.getApplicationContext());
        mImageLoader.setUseCache(true);
        mImageLoader.setPlaceholder(R.drawable.impala_small);
        mImageLoader.setTransformation(1);
        mImageLoader.setTransformationArgs(new Object[]{
                context.getResources().getDimensionPixelSize(R.dimen.list_credentials_item_icon_corner_radius)});
    }

    /**
     * A null cursor yields a null indexer, so getColumnIndex is never called on null.
     */
    private AlphabetIndexer createIndexer(Cursor cursor, String indexedColumn, CharSequence alphabetWithNumbers) {
        return cursor != null ? new AlphabetIndexer(cursor, cursor.getColumnIndex(indexedColumn), alphabetWithNumbers)
                : null;
    }

    private void applyNoteIcon(Context context, CallaFen callaFen, ImageView icon) {
        // mutate() gives this drawable its own state, so the color filter does not tint other
        // drawables loaded from the same resource.
        Drawable drawable = context.getResources().getDrawable(R.drawable.note_mask).mutate();
        drawable.setColorFilter(context.getResources().getColor(callaFen.getType().getColorRes()),
                PorterDuff.Mode.SRC_ATOP);
        icon.setImageDrawable(drawable);
        icon.setBackgroundDrawable(null);
    }

    /**
     * Prefers the user-selected URL when the fixed-URL flag is true and that URL is non-empty, and
     * otherwise falls back to the entry's URL; either one is normalized.
     */
    private void loadIcon(Authentifiant authentifiant, ImageView icon, View itemView) {
        String url;
        if (((Boolean) authentifiant.getUseFixedUrl()) && StringUtils.isNotEmpty(authentifiant.getUserSelectedUrl())) {
            url = StringUtils.normalizeUrl(authentifiant.getUserSelectedUrl());
        } else {
            url = StringUtils.normalizeUrl(authentifiant.getUrl());
        }
        icon.setTag(url);
        Bitmap bitmap = mImageLoader.getCachedBitmap(url);
        // On a cache miss, the row is marked as not downloaded and shows the placeholder at once.
        // A load starts only for a non-blank URL, so a null or whitespace URL keeps the
        // placeholder.
        if (bitmap == null) {
            itemView.setTag(R.id.IMAGE_DOWNLOADED, false);
            icon.setImageResource(R.drawable.impala_small);
            if (url != null && !url.trim().equals("")) {
                mImageLoader.load(url, icon);
            }
        } else {
            icon.setImageBitmap(bitmap);
            itemView.setTag(R.id.IMAGE_DOWNLOADED, true);
        }
    }

    /**
     * Reached only after a first bind, when startIconTask has already set iconTask. cancel(true)
     * is called only on an unfinished task and lets its running thread be interrupted.
     */
    private void cancelIconTask(SharingCenterListOrderedByItemCursorAdapter$ViewHolder holder) {
        if (holder.iconTask.getStatus() != AsyncTask.Status.FINISHED) {
            holder.iconTask.cancel(true);
        }
    }

    /**
     * Position 0 always shows the header, with no separator or spacing. A later position shows all
     * three only when it is the first row of its section. Example: with A starting at 0 and B at
     * 3, position 3 maps to section 1, whose first position is 3, so it shows B. Position 4 also
     * maps to section 1, but 3 != 4, so its header is hidden.
     */
    private void updateHeader(SharingCenterListOrderedByItemCursorAdapter$ViewHolder holder, int position, int count) {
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

    private void startIconTask(SharingCenterListOrderedByItemCursorAdapter$ViewHolder holder, int position,
            SharedItem sharedItem) {
        // Records the position and uid that later binds compare against to decide whether to
        // restart the task.
        holder.boundPosition = position;
        holder.itemUid = sharedItem.getItemUid();
        holder.iconTask = new IconLoadTask(position, holder, sharedItem);
        holder.iconTask.execute();
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    @Override
    public void bindView(View v, Context context, Cursor c) {
        if (v == null) {
            v = newView(context, c, null);
        }

        String title = null;
        final SharingCenterListOrderedByItemCursorAdapter$ViewHolder viewHolder =
                (SharingCenterListOrderedByItemCursorAdapter$ViewHolder) v.getTag(R.id.view_holder_pattern_tag);
        final int position = c.getPosition();
        SharedItem sharedItem = SharedItem.fromCursor(c);

        updateHeader(viewHolder, position, c.getCount());

        v.setTag(R.id.VIEW_DB_UID, sharedItem.getItemUid());
        v.setTag(R.id.VIEW_ITEM_TYPE, sharedItem.getItemType());
        try {
            DataIdentifier item = sharedItem.getDataIdentifier(context);
            // Only the two listed types set a title; for any other type title stays null and line1
            // is cleared.
            switch (sharedItem.getItemType()) {
                case CallaFen:
                    CallaFen callaFen = (CallaFen) item;
                    if (callaFen != null) {
                        title = callaFen.getTitle();
                        applyNoteIcon(context, callaFen, viewHolder.icon);
                        viewHolder.iconLock.setVisibility(callaFen.isSecured() ? View.VISIBLE : View.INVISIBLE);
                    }
                    break;
                case Authentifiant:
                    Authentifiant authentifiant = (Authentifiant) item;
                    if (authentifiant != null) {
                        title = authentifiant.getTitle();
                        loadIcon(authentifiant, viewHolder.icon, v);
                    }
                    // This runs even when the entry is null, so a recycled row that showed a
                    // secured note loses its lock.
                    viewHolder.iconLock.setVisibility(View.INVISIBLE);
                    break;
            }
            viewHolder.line1.setText(title);

            // Restart the background task only when the recycled view now shows another row or item
            if (viewHolder.boundPosition == -1) {
                startIconTask(viewHolder, position, sharedItem);
            } else if (viewHolder.boundPosition != position
                    || !viewHolder.itemUid.equals(sharedItem.getItemUid())) {
                // The old task is cancelled before startIconTask replaces the reference to it.
                // Rebinding the same item at the same position starts nothing.
                cancelIconTask(viewHolder);
                startIconTask(viewHolder, position, sharedItem);
            }

        } catch (DorlezoException e) {
            // When the try block throws, the exception is only logged and its remaining steps are
            // skipped, including setting line1 and restarting the task.
            Logger.log(e);
        }
    }

    @Override
    public void changeCursor(Cursor c) {
        // The indexer is built before super.changeCursor notifies observers, so rows rebound then
        // see sections of the new cursor.
        indexer = createIndexer(c, "view_shared_item_title", AlphabetConstants.ITEM_ALPHABET);
        super.changeCursor(c);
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
        return getCount() + offset == 0;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup group) {
        // The row is inflated without attaching it to the parent; the holder is made once per
        // inflated view and found again through the tag in bindView.
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_sharing_center_order_by_item, group, false);
        view.setTag(R.id.view_holder_pattern_tag, new SharingCenterListOrderedByItemCursorAdapter$ViewHolder(view));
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
        indexer = createIndexer(newCursor, "view_shared_item_title", AlphabetConstants.ITEM_ALPHABET);
        return super.swapCursor(newCursor);
    }

}
