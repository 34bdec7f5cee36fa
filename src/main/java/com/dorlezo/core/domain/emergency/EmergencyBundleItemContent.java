/*
 * Database row model for the name/value properties of an emergency bundle item. Rows are unique
 * per item uid and property name, so an item holds at most one value per property name. Unlike the
 * item table, this table declares no foreign key to its item. Properties convert between cursor
 * rows, a four-element string array and ContentValues, and save upserts with replace-on-conflict.
 */
package com.dorlezo.core.domain.emergency;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dorlezo.annotations.DoNotObfuscate;
import com.dorlezo.core.session.CurrentSession;
import com.dorlezo.storage.userdata.UserDataStorage;

@DoNotObfuscate
public class EmergencyBundleItemContent {

    public static final String tableName = EmergencyBundleItemContent.class.getSimpleName();

    /**
     * Value is NOT NULL, so saving a property whose value is null makes the insert fail.
     */
    public static final String createTableQuery = "CREATE TABLE IF NOT EXISTS " + tableName + " ( _id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "emergency_bundle_item_uid TEXT NOT NULL, " +
            "emergency_property_name TEXT NOT NULL, " +
            "emergency_property_value TEXT NOT NULL, " +
            "emergency_property_xml_data TEXT, " +
            " UNIQUE ( " +
            "emergency_bundle_item_uid, " +
            "emergency_property_name " +
            " ) " +
            ");";

    private String itemUid;
    private String propertyName;
    private String propertyValue;
    /**
     * The empty default is replaced by whatever fromCursor or fromStringArray supply, including
     * null.
     */
    private String xmlData = "";

    public static EmergencyBundleItemContent fromCursor(Cursor cursor) {
        EmergencyBundleItemContent emergencyBundleItemContent = new EmergencyBundleItemContent();
        emergencyBundleItemContent.setItemUid(cursor.getString(cursor.getColumnIndex("emergency_bundle_item_uid")));
        emergencyBundleItemContent.setPropertyName(cursor.getString(cursor.getColumnIndex("emergency_property_name")));
        emergencyBundleItemContent.setPropertyValue(cursor.getString(cursor.getColumnIndex("emergency_property_value")));
        emergencyBundleItemContent.setXmlData(cursor.getString(cursor.getColumnIndex("emergency_property_xml_data")));
        return emergencyBundleItemContent;
    }

    public static EmergencyBundleItemContent fromStringArray(String[] data) {
        EmergencyBundleItemContent emergencyBundleItemContent;

        emergencyBundleItemContent = new EmergencyBundleItemContent();

        emergencyBundleItemContent.setItemUid(data[0]);
        emergencyBundleItemContent.setPropertyName(data[1]);
        emergencyBundleItemContent.setPropertyValue(data[2]);
        // Index order here is item uid, name, value, xml data, matching toStringArray.
        emergencyBundleItemContent.setXmlData(data[3]);
        return emergencyBundleItemContent;
    }


    public String getItemUid() {
        return itemUid;
    }

    public void setItemUid(String itemUid) {
        this.itemUid = itemUid;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public String getPropertyValue() {
        return propertyValue;
    }

    public void setPropertyValue(String propertyValue) {
        this.propertyValue = propertyValue;
    }


    public String getXmlData() {
        return xmlData;
    }

    public void setXmlData(String xmlData) {
        this.xmlData = xmlData;
    }

    public String[] toStringArray() {
        // Element order must stay in step with the indices read by fromStringArray.
        return new String[]{this.getItemUid(), this.getPropertyName(), this.getPropertyValue(), this.getXmlData()};
    }


    public ContentValues toContentValues() {
        ContentValues cv = new ContentValues();
        cv.put("emergency_bundle_item_uid", this.itemUid);
        cv.put("emergency_property_name", this.propertyName);
        cv.put("emergency_property_value", this.propertyValue);
        // Keys match the column names in createTableQuery; a renamed column must be changed in
        // both places.
        cv.put("emergency_property_xml_data", this.xmlData);
        return cv;
    }

    // Inserts this content, replacing any conflicting row
    public int save() {
        UserDataStorage dataStorage = UserDataStorage.getInstance();
        // Saving a second value under the same item uid and property name replaces the earlier
        // row, which also gives it a new _id.
        return (int) dataStorage.insertWithOnConflict(tableName, null, this.toContentValues(), SQLiteDatabase.CONFLICT_REPLACE);
    }

}
