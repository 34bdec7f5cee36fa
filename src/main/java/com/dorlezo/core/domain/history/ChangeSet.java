/*
 * Models one change set: a record of who changed a tracked object, when, and from which platform
 * and device, tied to a DataChangeHistory by its uid. New change sets come from
 * fromDataChangeHistory, stored rows from fromCursor, and the string-array form round-trips
 * through toStringArray and fromStringArray. toContentValues builds the row for the table that
 * createTableQuery defines, and both use the same column-name fields. Timestamps are kept in whole
 * seconds throughout.
 */
package com.dorlezo.core.domain.history;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Build;

import com.dorlezo.dagger.singleton.SingletonProvider;
import com.dorlezo.logging.Logger;
import com.dorlezo.util.StringUtils;

public class ChangeSet {

    /**
     * The table is named after the class's simple name, so renaming the class renames the table
     * that createTableQuery creates and that the DataChangeHistory view joins.
     */
    public static String tableName = ChangeSet.class.getSimpleName();

    public static String idColumn = "_id";
    public static String uidColumn = "changeset_uid";
    public static String dataChangeHistoryUidColumn = "changeset_data_change_history_uid";
    public static String modificationDateColumn = "changeset_modification_date";
    public static String userColumn = "changeset_user";
    public static String platformColumn = "changeset_platform";
    public static String deviceNameColumn = "changeset_device_name";
    public static String removedColumn = "changeset_removed";

    /**
     * Each row must carry a unique uid and the uid of a DataChangeHistory row. Deleting or
     * re-keying that history row deletes or updates its change sets through the cascading foreign
     * key. SQLite fills _id itself, which is why toContentValues leaves it out.
     */
    public static String createTableQuery = new StringBuilder().append("CREATE TABLE IF NOT EXISTS ")
            .append(tableName)
            .append(" (")
                .append(idColumn)                      .append(" INTEGER PRIMARY KEY AUTOINCREMENT,")
                .append(uidColumn)                     .append(" TEXT UNIQUE NOT NULL,")
                .append(dataChangeHistoryUidColumn)    .append(" TEXT NOT NULL, ")
                .append(modificationDateColumn)        .append(" INTEGER, ")
                .append(userColumn)                    .append(" TEXT NOT NULL, ")
                .append(platformColumn)                .append(" TEXT NOT NULL, ")
                .append(deviceNameColumn)              .append(" TEXT, " )
                .append(removedColumn)                 .append(" INTEGER, " )
                .append(" FOREIGN KEY (").append(dataChangeHistoryUidColumn).append(") ")
                .append(" REFERENCES ")  .append(DataChangeHistory.tableName).append(" (uid)")
                .append(" ON UPDATE CASCADE ON DELETE CASCADE")
             .append(" );")
        .toString();

    /**
     * SQLite row id, set only by fromCursor; neither toContentValues nor toStringArray carries it.
     */
    private long sqliteId;
    /** This id identifies the change set */
    private String mUid;
    /** UID of the DataChangeHistory linked to this ChangeSet */
    private String mDatachangeUID;
    /**
     * Whole seconds since the epoch, not milliseconds. A new change set divides the clock's
     * milliseconds by 1000.
     */
    private long mModificationTimetampSeconds;
    /** Local username */
    private String mUser;
    /**
     * Platform label; change sets built by fromDataChangeHistory get the fixed value set there.
     */
    private String mPlatform;
    /** device name if applicable */
    private String mDeviceName;
    /** If true, the object has been deleted */
    private boolean mRemoved;


    /**
     * Reads the row the cursor is currently on, so the caller must move it there first. If the
     * cursor has no rows, it returns an instance with null strings, a zero date and removed false
     * instead of throwing.
     */
    public static ChangeSet fromCursor(Cursor cursor) {
        ChangeSet item = new ChangeSet();

        if(cursor.getCount() > 0) {
            item.setSqliteId(cursor.getLong(cursor.getColumnIndex(idColumn)));
            item.setUid(cursor.getString(cursor.getColumnIndex(uidColumn)));
            item.setDataChangeHistoryUid(cursor.getString(cursor.getColumnIndex(dataChangeHistoryUidColumn)));
            item.setModificationDate(cursor.getLong(cursor.getColumnIndex(modificationDateColumn)));
            item.setUser(cursor.getString(cursor.getColumnIndex(userColumn)));
            item.setPlatform(cursor.getString(cursor.getColumnIndex(platformColumn)));
            item.setDeviceName(cursor.getString(cursor.getColumnIndex(deviceNameColumn)));
            // The stored integer becomes a boolean through StringUtils.toBoolean, the reverse of
            // the booleanToInt call in toContentValues.
            item.setRemoved(cursor.getInt(cursor.getColumnIndex(removedColumn)));
        }

        return item;
    }

    /**
     * Builds a new, unsaved change set for the given history, with a fresh uid, this device's
     * model and the e-mail of the current session's user. A session must exist, because
     * getSession() is chained without checks. Removed stays false and the row id stays 0.
     */
    public static ChangeSet fromDataChangeHistory(DataChangeHistory dataChangeHistory) {
        ChangeSet item = new ChangeSet();

        item.setUid(StringUtils.generateUid());
        item.setDataChangeHistoryUid(dataChangeHistory.getUid());
        item.setPlatform("Android");
        item.setDeviceName(Build.MODEL);
        item.setUser(SingletonProvider.getSessionManager().getSession().getUsername().getEmail());
        // Integer division truncates, so 1,700,000,123,456 ms becomes 1,700,000,123 s.
        item.setModificationDate(System.currentTimeMillis() / 1000);

        return item;
    }

    /**
     * Reverses toStringArray. The array must hold at least seven entries in that method's order,
     * or an ArrayIndexOutOfBoundsException is thrown.
     */
    public static ChangeSet fromStringArray(String[] array) {
        ChangeSet item = new ChangeSet();

        item.setUid(array[0]);
        // Index 1 holds seconds, as toStringArray writes them.
        try {
            item.setModificationDate(Long.valueOf(array[1]));
        }
        catch (Exception e) {
            // Text that is not a plain decimal long, null included, is logged and replaced by 0 so
            // the rest of the array is still read.
            Logger.log("cannot parse value for long, defaulting to 0. Value :" + array[1]);
            //if this fails, we default to 0
            item.setModificationDate(0);
        }
        item.setUser(array[2]);
        item.setPlatform(array[3]);
        item.setDeviceName(array[4]);
        // Boolean.parseBoolean gives true only for "true" in any letter case; any other text, null
        // included, gives false.
        item.setRemoved(Boolean.parseBoolean(array[5]));
        item.setDataChangeHistoryUid(array[6]);

        return item;
    }

    //region getters/setters

    public String getUid() {
        return mUid;
    }

    /**
     * Takes the integer form stored in the removed column and passes it to the boolean setter.
     */
    public void setRemoved(int removed) {
        setRemoved(StringUtils.toBoolean(removed));
    }

    public void setModificationDate(long dateInSeconds) {
        this.mModificationTimetampSeconds = dateInSeconds;
    }

    public void setUid(String uid) {
        this.mUid = uid;
    }

    public void setRemoved(boolean removed) {
        this.mRemoved = removed;
    }

    public long getModificationDate() {
        return mModificationTimetampSeconds;
    }

    public void setSqliteId(long sqliteId) {
        this.sqliteId = sqliteId;
    }

    public void setUser(String user) {
        this.mUser = user;
    }

    public void setPlatform(String platform) {
        this.mPlatform = platform;
    }

    public boolean isRemoved() {
        return mRemoved;
    }

    public String getDataChangeHistoryUid() {
        return mDatachangeUID;
    }

    public void setDeviceName(String deviceName) {
        this.mDeviceName = deviceName;
    }


    /**
     * Leaves out _id so SQLite assigns it on insert. Removed is written as an integer through
     * booleanToInt.
     */
    public ContentValues toContentValues() {
        ContentValues contentValues = new ContentValues();

        contentValues.put(uidColumn,mUid);
        contentValues.put(dataChangeHistoryUidColumn, mDatachangeUID);
        contentValues.put(modificationDateColumn, mModificationTimetampSeconds);
        contentValues.put(userColumn, mUser);
        contentValues.put(platformColumn, mPlatform);
        contentValues.put(deviceNameColumn, mDeviceName);
        contentValues.put(removedColumn, StringUtils.booleanToInt(mRemoved));

        return contentValues;
    }

    public void setDataChangeHistoryUid(String datachangeUID) {
        this.mDatachangeUID = datachangeUID;
    }

    //endregion

    public String[] toStringArray() {
        // Seven entries, read back by fromStringArray at the same indices; the row id is not
        // included.
        return new String[]{mUid, String.valueOf(mModificationTimetampSeconds), mUser, mPlatform, mDeviceName, Boolean.toString(mRemoved), mDatachangeUID};
    }

    @Override
    public String toString() {
        return "ChangeSet [mSqliteId=" + sqliteId +
                ", mUid=" + mUid +
                ", mDatachangeUID=" + mDatachangeUID +
                ", mModificationTimetampSeconds=" + mModificationTimetampSeconds +
                ", mUser=" + mUser +
                ", mPlatform=" + mPlatform +
                ", mDeviceName=" + mDeviceName +
                ", mRemoved=" + mRemoved + "]";
    }

}
