/*
 * Models the history header for one tracked object, identified by its object uid and ItemType2, on
 * top of the shared DataIdentifier columns. Change sets reference it by uid and their changes
 * reference the change sets, so one history fans out into change sets and then property changes;
 * joinViewQuery flattens that tree into one view. Instances are created with create, read with
 * fromCursor or fromStringArray, and written through getContentValues or toStringArray. The object
 * type is carried as its ordinal in every one of these.
 */
package com.dorlezo.core.domain.history;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.dorlezo.core.domain.DataIdentifier;
import com.dorlezo.core.domain.ItemType2;
import com.dorlezo.core.domain.SyncState;
import com.dorlezo.util.StringUtils;

import java.io.Serializable;

public class DataChangeHistory extends DataIdentifier implements Serializable {

    public static final String tableName = DataChangeHistory.class.getSimpleName();

    /**
     * Shared columns come from DataIdentifier.getMainDatabaseCreate(). The UNIQUE pair allows at
     * most one history row per object uid and type, so the same uid under two types gives two
     * rows.
     */
    public static final String createTableQuery = new StringBuilder()
            .append("CREATE TABLE IF NOT EXISTS ")
            .append(tableName).append(" (")
            .append(DataIdentifier.getMainDatabaseCreate())
            .append("datachange_history_object_uid TEXT NOT NULL, ")
            .append("datachange_history_object_type INTEGER, ")
            .append("datachange_history_title TEXT, ")
            .append(" UNIQUE ( datachange_history_object_uid, datachange_history_object_type ) ")
            .append(" );")
            .toString();

    /**
     * Gives one row per change: history LEFT JOIN change sets LEFT JOIN changes. A history with no
     * change sets still appears once with null change columns, and a change set with three changes
     * gives three rows.
     */
    public static final String joinViewQuery = new StringBuilder()
        .append("CREATE VIEW IF NOT EXISTS ")
            .append("VIEW_HISTORY_JOIN_ALL")
            .append(" AS ").append("SELECT * FROM ")
                .append(DataChangeHistory.tableName)

                .append(" LEFT JOIN ")
                    .append(ChangeSet.tableName)
                .append(" ON ")
                    .append(DataChangeHistory.tableName).append(".uid")
                    .append(" = ")
                    .append(ChangeSet.tableName).append(".").append(ChangeSet.dataChangeHistoryUidColumn)

                .append(" LEFT JOIN ")
                    .append(ChangeSetChange.tableName)
                .append(" ON ")
                    .append(ChangeSetChange.tableName).append(".").append(ChangeSetChange.changeSetUidColumn)
                    .append(" = ")
                    .append(ChangeSet.tableName).append(".").append(ChangeSet.uidColumn)
            .append(";")
        .toString();

    private long sqliteId;

    /** uid of the linked object */
    private String objectUid;
    /** type of the linked object */
    private ItemType2 objectType;
    /** title of the linked object */
    private String objectTitle;

    /**
     * New histories start in the Synced state; fromStringArray sets the same state again.
     */
    public DataChangeHistory() {
        setSyncState(SyncState.Synced);
    }

    /**
     * Reads the row the cursor is on, including anonymous_uid and extraData from the shared part
     * of the table. An empty cursor gives a bare instance in the Synced state.
     */
    public static DataChangeHistory fromCursor(Cursor cursor) {
        DataChangeHistory item = new DataChangeHistory();

        if(cursor.getCount() > 0) {
            item.setSqliteId(cursor.getLong(cursor.getColumnIndex("_id")));
            item.setUid(cursor.getString(cursor.getColumnIndex("uid")));
            item.setAnonymousUID(cursor.getString(cursor.getColumnIndex("anonymous_uid")));
            item.setObjectUid(cursor.getString(cursor.getColumnIndex("datachange_history_object_uid")));
            // The type is stored as the ItemType2 ordinal, so reordering ItemType2's constants
            // changes what stored rows mean.
            item.setObjectType(cursor.getInt(cursor.getColumnIndex("datachange_history_object_type")));
            item.setObjectTitle(cursor.getString(cursor.getColumnIndex("datachange_history_title")));
            item.setExtraData(cursor.getString(cursor.getColumnIndex("extraData")));
        }

        return item;
    }

    /**
     * New unsaved history for an object, with a fresh uid and no title.
     */
    public static DataChangeHistory create(String objectUID, ItemType2 type) {
        DataChangeHistory dch = new DataChangeHistory();

        dch.setUid(StringUtils.generateUid());
        dch.setObjectUid(objectUID);
        dch.setObjectType(type);

        return dch;
    }

    /** Creates a datachange.history from a string array with indices ordered like so :
     * 0 uid<br/>
     * 1 object_uid<br/>
     * 2 object_type<br/>
     * 3 object_title<br/>
     * 4 extra_data<br/>
     * 5 anonymous_uid */
    public static DataChangeHistory fromStringArray(String[] array) {
        DataChangeHistory item = new DataChangeHistory();

        item.setSyncState(SyncState.Synced);
        item.setUid(array[0]);
        item.setObjectUid(array[1]);
        item.setObjectType(array[2]);
        item.setObjectTitle(array[3]);
        item.setExtraData(array[4]);
        item.setAnonymousUID(array[5]);

        return item;
    }

    //region getters/setters

    public String getObjectUid() {
        return objectUid;
    }

    /**
     * An ordinal outside ItemType2.values() throws ArrayIndexOutOfBoundsException; for example, 2
     * selects the third constant.
     */
    public void setObjectType(int type) {
        setObjectType(ItemType2.values()[type]);
    }

    public void setSqliteId(long sqliteId) {
        this.sqliteId = sqliteId;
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

    /**
     * Parses the decimal text that toStringArray writes, so "2" becomes ordinal 2.
     */
    public void setObjectType(String objectType) {
        setObjectType(Integer.parseInt(objectType));
    }

    public String getObjectTitle() {
        return objectTitle;
    }

    public void setObjectTitle(String objectTitle) {
        this.objectTitle = objectTitle;
    }

    @Override
    public ContentValues getContentValues() {
        // The shared columns come from DataIdentifier. objectType must be set, because ordinal()
        // is called on it.
        ContentValues values = super.getContentValues();
        values.put("datachange_history_object_uid", objectUid);
        values.put("datachange_history_object_type", objectType.ordinal());
        values.put("datachange_history_title", objectTitle);

        return values;
    }

    @Override
    public String getTableName() {
        return tableName;
    }

    @Override
    public void prefillSelf(Context context) {

    }

    //endregion

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("DataChangeHistory{");
            sb.append("mSqliteId=").append(sqliteId);
            sb.append(", mUID='").append(getUid()).append('\'');
            sb.append(", mObjectUID='").append(objectUid).append('\'');
            sb.append(", mObjectType=").append(objectType);
            sb.append(", mObjectTitle='").append(objectTitle).append('\'');
        sb.append('}');
        return sb.toString();
    }

    @Override
    public String[] toStringArray() {
        // Six entries in the order fromStringArray documents. The type goes out as decimal ordinal
        // text, which setObjectType(String) parses back.
        return new String[]{uid, objectUid, String.valueOf(objectType.ordinal()), objectTitle, extraData, mAnonymousUID};
    }
}
