/*
 * Database row model for an emergency bundle. It adds one boolean "lite" flag to the shared
 * DataIdentifier columns and stores that flag as the integer column emergency_bundle_lite. A
 * bundle converts to and from cursor rows, ContentValues and a four-element string array in the
 * order uid, lite, extra data, anonymous uid. fromStringArray marks the result Synced, while
 * fromCursor leaves the sync state untouched.
 */
package com.dorlezo.core.domain.emergency;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.dorlezo.annotations.DoNotObfuscate;
import com.dorlezo.core.domain.DataIdentifier;
import com.dorlezo.core.domain.SyncState;
import com.dorlezo.util.StringUtils;

@DoNotObfuscate
public class EmergencyBundle extends DataIdentifier {

    public static final String tableName = EmergencyBundle.class.getSimpleName();
    public static final String createTableQuery = "CREATE TABLE IF NOT EXISTS " + tableName + " (" +
            getMainDatabaseCreate() +
            "emergency_bundle_lite INTEGER );";

    private boolean lite;


    public static DataIdentifier fromStringArray(String[] data) {
        EmergencyBundle emergencyBundle;

        emergencyBundle = new EmergencyBundle();
        emergencyBundle.setSyncState(SyncState.Synced);
        emergencyBundle.setUid(data[0]);
        // data[1] must be an integer string such as "1"; anything else makes Integer.parseInt
        // throw NumberFormatException.
        emergencyBundle.setLite(data[1]);
        emergencyBundle.setExtraData(data[2]);
        emergencyBundle.setAnonymousUID(data[3]);

        return emergencyBundle;
    }

    public static EmergencyBundle fromCursor(Cursor cursor) {
        EmergencyBundle emergencyBundle = new EmergencyBundle();
        emergencyBundle.setUid(cursor.getString(cursor.getColumnIndex("uid")));
        emergencyBundle.setAnonymousUID(cursor.getString(cursor.getColumnIndex("anonymous_uid")));
        // Reads the integer column back and turns it into a boolean through the int overload of
        // setLite.
        emergencyBundle.setLite(cursor.getInt(cursor.getColumnIndex("emergency_bundle_lite")));
        emergencyBundle.setExtraData(cursor.getString(cursor.getColumnIndex("extraData")));
        return emergencyBundle;
    }

    public void setLite(String boo) {
        setLite(StringUtils.toBoolean(Integer.parseInt(boo)));
    }

    public void setLite(int boo) {
        setLite(StringUtils.toBoolean(boo));
    }

    public void setLite(boolean lite) {
        this.lite = lite;
    }

    public boolean isLite() {
        return this.lite;
    }


    @Override
    public String toString() {
        // Returns the table name, not the bundle's contents, so logging a bundle shows only its
        // type.
        return tableName;
    }

    @Override
    public ContentValues getContentValues() {
        ContentValues cv = super.getContentValues();
        // Adds the lite column on top of the shared columns from the superclass, written as an int
        // to match the INTEGER column.
        cv.put("emergency_bundle_lite", StringUtils.booleanToInt(lite));
        return cv;
    }


    @Override
    public void prefillSelf(Context context) {
        // Not used here
    }


    @Override
    public String getTableName() {
        return tableName;
    }


    @Override
    public String[] toStringArray() {
        // Element order must match the indices read by fromStringArray, or a round trip would swap
        // fields.
        return new String[]{getUid(), StringUtils.booleanToString(this.isLite()), this.getExtraData(), this.getAnonymousUID()};
    }
}
