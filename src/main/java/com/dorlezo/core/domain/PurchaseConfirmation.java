/*
 * Holds a purchase confirmation reference made of an identifier, a URL, a path and an index, and
 * maps these to SQLite content values and a positional string array.
 */
package com.dorlezo.core.domain;

import android.content.ContentValues;
import android.content.Context;

public class PurchaseConfirmation extends DataIdentifier {

    public static final String TABLE_NAME = PurchaseConfirmation.class
            .getSimpleName();

    /**
     * All four added columns are not null, so each field needs a value before an insert.
     */
    public static final String CREATE_TABLE_SQL = "create table  IF NOT EXISTS "
            + TABLE_NAME
            + "("
            + getMainDatabaseCreate()
            + "path text not null, lindex text not null, url text not null, identifier text not null); ";

    private String path;

    /**
     * Stored in the column "lindex", not "index"; the key in getContentValues and the name in
     * CREATE_TABLE_SQL must stay in step.
     */
    private String index;

    private String url;

    private String identifier;

    public String getPath() {
        return path;
    }

    public String getIndex() {
        return index;
    }

    public String getUrl() {
        return url;
    }

    public String getIdentifier() {
        return identifier;
    }

    @Override
    public ContentValues getContentValues() {
        ContentValues values = super.getContentValues();
        values.put("identifier", getIdentifier());
        values.put("path", getPath());
        values.put("lindex", getIndex());
        values.put("url", getUrl());
        return values;
    }

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    @Override
    public void prefillSelf(Context context) {
        throw new RuntimeException("NOT IMPLEMENTED");
    }

    @Override
    public String toString() {
        return "PurchaseConfirmation [path=" + path + ", index=" + index
                + ", url=" + url + ", identifier=" + identifier + "]";
    }

    @Override
    public String[] toStringArray() {
        // Seven entries: uid, identifier, url, path, index, extra data, anonymous uid, an order
        // that differs from the column order in CREATE_TABLE_SQL.
        String[] data = new String[]{getUid(), getIdentifier(), getUrl(),
                getPath(), getIndex(), getExtraData(), getAnonymousUID()};
        return data;
    }

}
