/*
 * Holds a purchase category name and maps it to a single not null column in its own table and to a
 * four-entry string array: uid, category name, extra data, anonymous uid.
 */
package com.dorlezo.core.domain;

import android.content.ContentValues;
import android.content.Context;

public class PurchaseCategory extends DataIdentifier {

    public static final String TABLE_NAME = PurchaseCategory.class
            .getSimpleName();

    public static final String CREATE_TABLE_SQL = "create table  IF NOT EXISTS "
            + TABLE_NAME
            + "("
            + getMainDatabaseCreate()
            + "category_name text not null); ";

    private String categoryName;

    public String getCategoryName() {
        return categoryName;
    }

    @Override
    public ContentValues getContentValues() {
        // The category name must be non-null for an insert to succeed, since category_name is
        // declared not null.
        ContentValues values = super.getContentValues();
        values.put("category_name", getCategoryName());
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
        return "PurchaseCategory [categoryName=" + categoryName + "]";
    }

    @Override
    public String[] toStringArray() {
        String[] data = new String[]{getUid(), getCategoryName(),
                getExtraData(), getAnonymousUID()};
        return data;
    }

}
