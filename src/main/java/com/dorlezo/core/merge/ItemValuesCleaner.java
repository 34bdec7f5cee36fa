package com.dorlezo.core.merge;

import android.content.ContentValues;

import com.dorlezo.core.domain.DataIdentifier;

/**
 * Merges the values of an item being saved over those of its stored row, so that a column that
 * the incoming values leave out keeps what is stored.
 */
public class ItemValuesCleaner {

    private final ContentValues currentValues;
    private final ContentValues cleanValues;

    public ItemValuesCleaner(int dataType, ContentValues currentValues, ContentValues cleanValues, int userOrigin) {
        this.currentValues = currentValues;
        this.cleanValues = cleanValues;
    }

    /** Only an item that overwrites a stored one needs merging. */
    public static boolean shouldClean(DataIdentifier currentItem, DataIdentifier cleanItem) {
        return currentItem != null && cleanItem != null;
    }

    public ContentValues getCleanedValues() {
        ContentValues values = new ContentValues();
        if (currentValues != null) {
            values.putAll(currentValues);
        }
        values.putAll(cleanValues);
        return values;
    }
}
