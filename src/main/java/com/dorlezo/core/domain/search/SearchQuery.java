/*
 * Maps one search-history row between its columns and a Java object. A new entry is built from an
 * item's type and uid, and a stored one from a cursor. Hit count and last-used time change in
 * memory and are written out through getContentValues.
 */
package com.dorlezo.core.domain.search;

import android.content.ContentValues;
import android.database.Cursor;

import com.dorlezo.core.domain.ItemType2;

/**
 * How often and how lately an item was picked from a search: one row of the SearchQuery table.
 */
public class SearchQuery {

    public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS SearchQuery (_id integer primary key autoincrement, "
            + "datatype INTEGER NOT NULL, data_uid TEXT NOT NULL, hit_count INTEGER DEFAULT 0, last_used INTEGER);";

    private final int dataType;
    private final String dataUid;
    private int hitCount;
    private long lastUsed;

    public SearchQuery(ItemType2 type, String dataUid) {
        // The type is stored as the ItemType2 ordinal, so reordering that enum changes what stored
        // rows mean.
        this(type.ordinal(), dataUid);
    }

    private SearchQuery(int dataType, String dataUid) {
        this.dataType = dataType;
        this.dataUid = dataUid;
    }

    public static SearchQuery getItemFromCursor(Cursor cursor) {
        SearchQuery query = new SearchQuery(cursor.getInt(cursor.getColumnIndex("datatype")),
                cursor.getString(cursor.getColumnIndex("data_uid")));
        query.hitCount = cursor.getInt(cursor.getColumnIndex("hit_count"));
        query.lastUsed = cursor.getLong(cursor.getColumnIndex("last_used"));
        return query;
    }

    public void setLastUsedToNow() {
        // Milliseconds since the epoch, from the device clock.
        lastUsed = System.currentTimeMillis();
    }

    public void incrementHitCount() {
        hitCount++;
    }

    /**
     * Holds every column except _id, so an insert lets the database assign the id.
     */
    public ContentValues getContentValues() {
        ContentValues values = new ContentValues();
        values.put("datatype", dataType);
        values.put("data_uid", dataUid);
        values.put("hit_count", hitCount);
        values.put("last_used", lastUsed);
        return values;
    }
}
