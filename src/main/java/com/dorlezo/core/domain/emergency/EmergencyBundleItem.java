/*
 * Database row model for one item inside an emergency bundle. Each item row is tied to an
 * EmergencyBundle uid by a foreign key with cascade delete, and is unique per item uid, bundle uid
 * and type. The class also defines a view that lists these item rows together with Authentifiant
 * and CallaFen rows passing SHOW_LIST, so one selection query covers both. Items convert between
 * cursor rows, a seven-element string array and ContentValues, and save writes with
 * replace-on-conflict.
 */
package com.dorlezo.core.domain.emergency;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dorlezo.annotations.DoNotObfuscate;
import com.dorlezo.core.session.CurrentSession;
import com.dorlezo.core.domain.Authentifiant;
import com.dorlezo.core.domain.DataIdentifier;
import com.dorlezo.core.domain.ItemType2;
import com.dorlezo.core.domain.CallaFen;
import com.dorlezo.storage.userdata.UserDataStorage;

@DoNotObfuscate
public class EmergencyBundleItem {

    public static final String tableName = EmergencyBundleItem.class.getSimpleName();


    /**
     * Because of the UNIQUE triple, saving an item with the same item uid, bundle uid and type
     * replaces the earlier row instead of adding a second one.
     */
    public static final String createTableQuery = "CREATE TABLE IF NOT EXISTS " + tableName + " ( _id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "emergency_bundle_item_uid TEXT NOT NULL, " +
            "emergency_bundle_uid TEXT NOT NULL, " +
            "emergency_bundle_item_anonymous_uid TEXT, " +
            "emergency_bundle_item_update_date INTEGER, " +
            "emergency_bundle_item_title TEXT, " +
            "emergency_bundle_item_type INTEGER, " +
            "emergency_bundle_xml_data TEXT, " +
            "UNIQUE (" +
            "emergency_bundle_item_uid," +
            " emergency_bundle_uid," +
            "emergency_bundle_item_type" +
            " )," +
            "  CONSTRAINT existing_emergency_bundle FOREIGN KEY ( emergency_bundle_uid ) " +
            "REFERENCES " + EmergencyBundle.tableName + "(uid) " +
            "ON DELETE CASCADE);";


    public static final String createViewQuery;

    static {
        // UNION ALL keeps every row, and the column names come from the first SELECT; an
        // Authentifiant row appears with emergency_bundle_item_type equal to
        // ItemType2.Authentifiant.ordinal() and a NULL emergency_bundle_uid, which tells it apart
        // from real bundle items.
        createViewQuery = "CREATE VIEW IF NOT EXISTS VIEW_EMERGENCY_ITEM_SELECTION AS SELECT _id, emergency_bundle_item_uid, emergency_bundle_item_title, emergency_bundle_item_type, emergency_bundle_uid " +
                " FROM " + EmergencyBundleItem.tableName +
                "  UNION ALL SELECT _id, uid, title, " + ItemType2.Authentifiant.ordinal() + ",  NULL " +
                " FROM " + Authentifiant.tableName +
                "  WHERE " + DataIdentifier.SHOW_LIST +
                "  UNION ALL SELECT _id, uid, title, " + ItemType2.CallaFen.ordinal() + ",  NULL " +
                " FROM " + CallaFen.tableName +
                "  WHERE " + DataIdentifier.SHOW_LIST + ";";
    }

    private String itemUid;
    private String bundleUid;
    private String anonymousUid;
    private long updateDate;
    private String title;
    private ItemType2 type;
    /**
     * The empty default is overwritten by fromCursor and fromStringArray, which can store null
     * from a NULL column.
     */
    private String xmlData = "";


    public static EmergencyBundleItem fromCursor(Cursor cursor) {
        EmergencyBundleItem result = new EmergencyBundleItem();
        // The type column holds an enum ordinal, so reordering ItemType2 would change the meaning
        // of stored rows.
        result.setType(cursor.getInt(cursor.getColumnIndex("emergency_bundle_item_type")));
        result.setTitle(cursor.getString(cursor.getColumnIndex("emergency_bundle_item_title")));
        result.setItemUid(cursor.getString(cursor.getColumnIndex("emergency_bundle_item_uid")));
        result.setBundleUid(cursor.getString(cursor.getColumnIndex("emergency_bundle_uid")));
        result.setUpdateDate(cursor.getLong(cursor.getColumnIndex("emergency_bundle_item_update_date")));
        result.setXmlData(cursor.getString(cursor.getColumnIndex("emergency_bundle_xml_data")));
        result.setAnonymousUid(cursor.getString(cursor.getColumnIndex("emergency_bundle_item_anonymous_uid")));
        return result;
    }

    public static EmergencyBundleItem fromStringArray(String[] data) {
        EmergencyBundleItem emergencyBundleItem;

        emergencyBundleItem = new EmergencyBundleItem();

        emergencyBundleItem.setItemUid(data[0]);
        emergencyBundleItem.setBundleUid(data[1]);
        // data[2] must be a decimal long string, as toStringArray writes it; otherwise
        // Long.parseLong throws NumberFormatException.
        emergencyBundleItem.setUpdateDate(data[2]);
        emergencyBundleItem.setTitle(data[3]);
        // data[4] is the ordinal as a string, parsed and then mapped through the int overload.
        emergencyBundleItem.setType(data[4]);
        emergencyBundleItem.setXmlData(data[5]);
        emergencyBundleItem.setAnonymousUid(data[6]);
        return emergencyBundleItem;
    }

    public String getAnonymousUid() {return this.anonymousUid;}

    public void setAnonymousUid(String anonymousUid) {this.anonymousUid = anonymousUid;}

    public String getItemUid() {
        return itemUid;
    }

    public void setItemUid(String itemUid) {
        this.itemUid = itemUid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public void setType(String typeValue) {
        setType(Integer.parseInt(typeValue));
    }

    public void setType(int typeValue) {
        // An ordinal outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
        setType(ItemType2.values()[typeValue]);
    }

    public void setType(ItemType2 type) {
        this.type = type;
    }

    public ItemType2 getType() {
        return type;
    }

    public void setBundleUid(String bundleUid) {
        this.bundleUid = bundleUid;
    }


    public void setUpdateDate(String updateDate) {
        setUpdateDate(Long.parseLong(updateDate));
    }

    public void setUpdateDate(long updateDate) {
        this.updateDate = updateDate;
    }

    public void setXmlData(String xmlData) {
        this.xmlData = xmlData;
    }


    public String[] toStringArray() {
        // Type must be set before this call because its ordinal is read; the element order mirrors
        // the indices in fromStringArray.
        return new String[] { this.itemUid, this.bundleUid, String.valueOf(this.updateDate), this.title, String.valueOf(this.type.ordinal()), this.xmlData, this.anonymousUid };
    }

    public ContentValues toContentValues() {
        ContentValues cv = new ContentValues();

        cv.put("emergency_bundle_item_uid", this.itemUid);
        cv.put("emergency_bundle_uid", this.bundleUid);
        cv.put("emergency_bundle_item_title", this.title);
        // Stored as the ordinal, the same encoding the view uses for its constant type column.
        cv.put("emergency_bundle_item_type", this.type.ordinal());
        cv.put("emergency_bundle_item_update_date", this.updateDate);
        cv.put("emergency_bundle_xml_data", this.xmlData);
        cv.put("emergency_bundle_item_anonymous_uid", anonymousUid);
        return cv;
    }


    // Inserts this item, replacing any conflicting row
    public int save() {
        UserDataStorage dataStorage = UserDataStorage.getInstance();
        // With REPLACE, SQLite deletes the conflicting row and inserts a new one, so the _id
        // column gets a new value; the long result is narrowed to int.
        return (int) dataStorage.insertWithOnConflict(tableName, null, this.toContentValues(), SQLiteDatabase.CONFLICT_REPLACE);
    }

}
