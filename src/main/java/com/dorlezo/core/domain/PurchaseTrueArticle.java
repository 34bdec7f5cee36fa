/*
 * Extends PurchaseArticle with a picture field and adds it to the parent's content values.
 * getTableName is not overridden, so it returns PurchaseArticle's table name, while TABLE_NAME2
 * and CREATE_TABLE_SQL2 describe a separate table whose only added column is picture.
 */
package com.dorlezo.core.domain;

import android.content.ContentValues;

public class PurchaseTrueArticle extends PurchaseArticle {

    public static final String TABLE_NAME2 = PurchaseTrueArticle.class
            .getSimpleName();
    public static final String CREATE_TABLE_SQL2 = "create table IF NOT EXISTS  "
            + TABLE_NAME2
            + "("
            + getMainDatabaseCreate()
            + "picture text not null); ";

    private String picture;

    public String getPicture() {
        return picture;
    }

    @Override
    public ContentValues getContentValues() {
        ContentValues values = super.getContentValues();
        values.put("picture", getPicture());
        return values;
    }

}
