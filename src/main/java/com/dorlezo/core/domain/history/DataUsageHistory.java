/*
 * Records one use of a tracked object: who used it, how (a DataUsageType), when in seconds, and
 * from which platform and device, on top of the shared DataIdentifier columns. A separate buffer
 * table lists usage rows by uid, and the view joins it to the main table to return those listed
 * rows in full. Rows are read with fromCursor and written with getContentValues or toStringArray.
 * Both enum fields are stored in the database as ordinals, while toStringArray carries the usage
 * type by name.
 */
package com.dorlezo.core.domain.history;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.dorlezo.core.domain.DataIdentifier;
import com.dorlezo.core.domain.ItemType2;

public class DataUsageHistory extends DataIdentifier {

    public static final String tableName = DataUsageHistory.class.getSimpleName();

    /**
     * The object type and usage type columns hold enum ordinals, and the usage date holds seconds
     * since the epoch.
     */
    public static final String createTableQuery = new StringBuilder()
            .append("CREATE TABLE IF NOT EXISTS ")
            .append(tableName).append(" (")
            .append(DataIdentifier.getMainDatabaseCreate())
            .append("data_usage_history_object_id TEXT NOT NULL, ")
            .append("data_usage_history_object_type INTEGER, ")
            .append("data_usage_history_user TEXT NOT NULL, ")
            .append("data_usage_history_usage_type INTEGER, ")
            .append("data_usage_history_usage_date INTEGER, ")
            .append("data_usage_history_usage_platform TEXT, ")
            .append("data_usage_history_usage_device_name TEXT")
            .append(" );")
            .toString();

    /**
     * The buffer table name is the main table name with "Buffer" appended, giving
     * DataUsageHistoryBuffer.
     */
    public static final String bufferTableName = DataUsageHistory.tableName + "Buffer";

    /**
     * Each buffer row points at one usage row by uid. UNIQUE lets a usage be listed at most once,
     * and deleting the usage row removes its buffer entry.
     */
    public static final String createBufferTableQuery = new StringBuilder()
            .append("CREATE TABLE IF NOT EXISTS ")
            .append(bufferTableName).append(" (")
            .append("_id INTEGER PRIMARY KEY AUTOINCREMENT, ")
            .append("data_usage_history_usage_buffer_usage_uid TEXT UNIQUE NOT NULL, ")
            .append(" CONSTRAINT existing_data_usage_uid ")
            .append("FOREIGN KEY ( data_usage_history_usage_buffer_usage_uid ) ")
            .append(" REFERENCES ")
            .append(DataUsageHistory.tableName).append("(uid)")
            .append(" ON DELETE CASCADE")
            .append(" );")
            .toString();

    /**
     * Returns only the usage columns, one row per buffer entry. Because of the LEFT JOIN, a buffer
     * entry with no matching usage row comes back with those columns null.
     */
    public static final String joinViewQuery = new StringBuilder()
            .append("CREATE VIEW IF NOT EXISTS ")
            .append("VIEW_USAGE_HISTORY_BUFFER_TABLE_JOIN_DATA_USAGE_HISTORY")
            .append(" AS ").append("SELECT ")
                .append(DataUsageHistory.tableName)
                .append(".*")
                .append(" FROM ")
                .append(DataUsageHistory.bufferTableName)
             .append(" LEFT JOIN ")
                .append(DataUsageHistory.tableName)
             .append(" ON ")
                .append(DataUsageHistory.bufferTableName).append(".").append("data_usage_history_usage_buffer_usage_uid")
                .append(" = ")
                .append(DataUsageHistory.tableName).append(".uid ")
            .append(";")
            .toString();


    /** UID of linked object */
    private String objectUid;
    /** Type of linked object */
    private ItemType2 objectType;

    /** Type of object use */
    private DataUsageType usageType;
    /** user of the client at the moment of use */
    private String user;
    /** time of use (seconds since epoch) */
    private long usageDate;
    /** platform of use */
    private String platform;
    /** device name if applicable */
    private String deviceName;

    /**
     * Unlike the other fromCursor methods, there is no empty-cursor check, so the cursor must be
     * positioned on a row. The usage type is read back from its stored ordinal.
     */
    public static DataUsageHistory fromCursor(Cursor cursor) {
        // The row id is not read here, unlike DataChangeHistory.fromCursor.
        DataUsageHistory item = new DataUsageHistory();

        item.setUid(cursor.getString(cursor.getColumnIndex("uid")));
        item.setAnonymousUID(cursor.getString(cursor.getColumnIndex("anonymous_uid")));
        item.setObjectUid(cursor.getString(cursor.getColumnIndex("data_usage_history_object_id")));
        item.setObjectType(cursor.getInt(cursor.getColumnIndex("data_usage_history_object_type")));
        item.setUser(cursor.getString(cursor.getColumnIndex("data_usage_history_user")));
        // An ordinal outside DataUsageType.values() throws ArrayIndexOutOfBoundsException.
        item.setUsageType(DataUsageType.values()[cursor.getInt(cursor.getColumnIndex("data_usage_history_usage_type"))]);
        item.setUsageDate(cursor.getLong(cursor.getColumnIndex("data_usage_history_usage_date")));
        item.setPlatform(cursor.getString(cursor.getColumnIndex("data_usage_history_usage_platform")));
        item.setDeviceName(cursor.getString(cursor.getColumnIndex("data_usage_history_usage_device_name")));
        item.setExtraData(cursor.getString(cursor.getColumnIndex("extraData")));

        return item;
    }

    //region getters/setters

    public String getObjectUid() {
        return objectUid;
    }

    /**
     * Indexes ItemType2.values(), so an out-of-range ordinal throws
     * ArrayIndexOutOfBoundsException.
     */
    public void setObjectType(int objectType) {
        setObjectType(ItemType2.values()[objectType]);
    }

    public void setUsageDate(long usageDate) {
        this.usageDate = usageDate;
    }

    public void setUsageType(DataUsageType usageType) {
        this.usageType = usageType;
    }

    public void setObjectType(ItemType2 objectType) {
        this.objectType = objectType;
    }

    public void setObjectUid(String objectUid) {
        this.objectUid = objectUid;
    }

    public ItemType2 getObjectType() {
        return objectType;
    }

     public void setUser(String user) {
        this.user = user;
    }

    public DataUsageType getUsageType() {
        return usageType;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getUser() {
        return user;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public long getUsageDate() {
        return usageDate;
    }

    public String getPlatform() {
        return platform;
    }

    public String getDeviceName() {
        return deviceName;
    }

    @Override
    public ContentValues getContentValues() {
        // Numbers are put as decimal strings, and SQLite's INTEGER column affinity stores them as
        // integers. objectType and usageType must be non-null, because ordinal() is called on
        // both.
        ContentValues contentValues = super.getContentValues();

        contentValues.put("data_usage_history_object_id"            , getObjectUid());
        contentValues.put("data_usage_history_object_type"          , String.valueOf(getObjectType().ordinal()));
        contentValues.put("data_usage_history_user"                 , getUser());
        contentValues.put("data_usage_history_usage_type"           , String.valueOf(getUsageType().ordinal()));
        contentValues.put("data_usage_history_usage_date"           , String.valueOf(getUsageDate()));
        contentValues.put("data_usage_history_usage_platform"       , getPlatform());
        contentValues.put("data_usage_history_usage_device_name"    , getDeviceName());

        return contentValues;
    }

    @Override
    public String getTableName() {
        return tableName;
    }

    //endregion

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("DataUsageHistory{");
        sb.append("mObjectUID='").append(objectUid).append('\'');
        sb.append(", mObjectType=").append(objectType);
        sb.append(", mUsageType=").append(usageType);
        sb.append(", mUser='").append(user).append('\'');
        sb.append(", mDateSeconds=").append(usageDate);
        sb.append(", mPlatform='").append(platform).append('\'');
        sb.append(", mDevice='").append(deviceName).append('\'');
        sb.append('}');
        return sb.toString();
    }

    @Override
    public String[] toStringArray() {
        // Ten entries in the commented order. The object type goes out as its ordinal, but the
        // usage type as its constant name, for example SHARING_EDIT, which DataUsageType.valueOf
        // maps back.
        return new String[]{
                getUid()                        , //0
                getObjectUid()                  , //1
                String.valueOf(getObjectType().ordinal())       , //2
                getUsageType().name()           , //3
                getUser()                       , //4
                String.valueOf(getUsageDate())  , //5
                getPlatform()                   , //6
                getDeviceName()                 , //7
                getExtraData()                  , //8
                getAnonymousUID() };              //9
    }

    @Override
    public void prefillSelf(Context context) {

    }
}
