/*
 * Holds one purchased article (type, label, price and quantity, all as text) and turns it into
 * SQLite content values and a positional string array through the DataIdentifier contract; the
 * class itself exposes only getters for these fields.
 */
package com.dorlezo.core.domain;

import android.content.ContentValues;
import android.content.Context;

public class PurchaseArticle extends DataIdentifier {

    public static final String TABLE_NAME = PurchaseArticle.class
            .getSimpleName();

    /**
     * Every added column is not null, so each of the four fields must be non-null before values
     * from getContentValues are inserted.
     */
    public static final String CREATE_TABLE_SQL = "create table  IF NOT EXISTS "
            + TABLE_NAME
            + "("
            + getMainDatabaseCreate()
            + "type text not null, libelle text not null, price text not null, quantity text not null);";

    private String type;
    private String libelle;
    private String price;
    private String quantity;

    public String getType() {
        return type;
    }

    public String getLibelle() {
        return libelle;
    }

    public String getPrice() {
        return price;
    }

    public String getQuantity() {
        return quantity;
    }

    @Override
    public ContentValues getContentValues() {
        ContentValues values = super.getContentValues();
        values.put("type", getType());
        values.put("libelle", getLibelle());
        values.put("price", getPrice());
        values.put("quantity", getQuantity());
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
        return "PurchaseArticle [type=" + type + ", libelle=" + libelle
                + ", price=" + price + ", quantity=" + quantity + "]";
    }

    @Override
    public String[] toStringArray() {
        // Seven entries: uid, libelle, price, quantity, type, extra data, anonymous uid; price and
        // quantity go out as stored text, with no numeric conversion.
        String[] data = new String[]{getUid(),
                getLibelle(),
                getPrice(),
                getQuantity(),
                getType(),
                getExtraData(),
                getAnonymousUID()};
        return data;
    }

}
