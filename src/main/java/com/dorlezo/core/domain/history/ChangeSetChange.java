/*
 * Models a single property change inside a change set: the property name and its new value as
 * text, linked to its ChangeSet by that change set's uid. Instances come from createChange when
 * code builds one, from fromCursor for stored rows, or from fromStringArray. toContentValues and
 * toStringArray write them back out. The table cascades deletes from ChangeSet, so removing a
 * change set removes its changes.
 */
package com.dorlezo.core.domain.history;

import android.content.ContentValues;
import android.database.Cursor;

import com.dorlezo.util.StringUtils;

import java.io.Serializable;

public class ChangeSetChange implements Serializable {

    public static String tableName = ChangeSetChange.class.getSimpleName();

    public static String idColumn = "_id";
    public static String uidColumn = "changeset_change_uid";
    public static String changeSetUidColumn = "changeset_uid";
    public static String changedPropertyColumn = "changeset_change_changed_property";
    public static String currentDataColumn = "changeset_change_current_data";
    public static String savedFromJavaColumn = "changeset_saved_from_java";

    /**
     * Each change points at one change set through changeset_uid. saved_from_java is 0 unless a
     * value is supplied on insert.
     */
    public static String createTableQuery = new StringBuilder()
            .append("CREATE TABLE IF NOT EXISTS ")
            .append(tableName)
            .append(" (")
                .append(idColumn)             .append(" INTEGER PRIMARY KEY AUTOINCREMENT,")
                .append(uidColumn)            .append(" TEXT UNIQUE NOT NULL,")
                .append(changeSetUidColumn)   .append(" TEXT NOT NULL,")
                .append(changedPropertyColumn).append(" TEXT NOT NULL, ")
                .append(currentDataColumn)    .append(" TEXT, ")
                .append(savedFromJavaColumn)  .append(" INTEGER DEFAULT 0,")
                .append(" FOREIGN KEY (")  .append(changeSetUidColumn).append(") ")
                .append(" REFERENCES " )   .append(ChangeSet.tableName).append(" (").append(ChangeSet.uidColumn).append(") ")
                .append("ON DELETE CASCADE")
            .append(" );")
        .toString();

    private long sqliteId;
    private String uid = "";
    private String changeSetUid;
    /** Changed property of object */
    private String changedProperty;
    /** Current value of the changed property */
    private String currentValue;
    /** true if this item was saved from java */
    private boolean savedFromJava = false;


    /**
     * Reads the row the cursor is on. With an empty cursor it returns an instance that keeps its
     * field defaults.
     */
    public static ChangeSetChange fromCursor(Cursor cursor) {
        ChangeSetChange item = new ChangeSetChange();

        if(cursor.getCount() > 0) {
            item.setSqliteId(cursor.getLong(cursor.getColumnIndex(idColumn)));
            item.setUid(cursor.getString(cursor.getColumnIndex(uidColumn)));
            item.setChangeSetUid(cursor.getString(cursor.getColumnIndex(changeSetUidColumn)));
            item.setChangedProperty(cursor.getString(cursor.getColumnIndex(changedPropertyColumn)));
            item.setCurrentValue(cursor.getString(cursor.getColumnIndex(currentDataColumn)));
            item.setSavedFromJava(cursor.getInt(cursor.getColumnIndex(savedFromJavaColumn)));
        }

        return item;
    }

    /**
     * Creates an unsaved change under changeSet, whose uid must already be set because it becomes
     * the foreign key. The value is kept as the given JSON text, and the change is flagged
     * savedFromJava.
     */
    public static ChangeSetChange createChange(ChangeSet changeSet, String changedProperty, String valueInJson) {
        ChangeSetChange change = new ChangeSetChange();

        change.setUid(StringUtils.generateUid());
        change.setChangeSetUid(changeSet.getUid());
        change.setChangedProperty(changedProperty);
        change.setCurrentValue(valueInJson);
        change.setSavedFromJava(true);

        return change;
    }

    /**
     * Reads indices 0 to 3 in the order toStringArray writes them. Index 3 goes through
     * Integer.parseInt, so non-integer text throws NumberFormatException. The uid is generated
     * fresh on every call rather than taken from the array.
     */
    public static ChangeSetChange fromStringArray(String[] array) {
        ChangeSetChange item = new ChangeSetChange();

        item.setChangeSetUid     (array[0]);
        item.setChangedProperty  (array[1]);
        item.setCurrentValue     (array[2]);
        item.setSavedFromJava    (array[3]);
        item.setUid(StringUtils.generateUid());

        return item;
    }

    //region getters/setters

    public String getChangedProperty() {
        return changedProperty;
    }

    public void setSavedFromJava(int savedFromJava) {
        setSavedFromJava(StringUtils.toBoolean(savedFromJava));
    }

    public void setSqliteId(long sqliteId) {
        this.sqliteId = sqliteId;
    }

    /**
     * The overloads chain from String to int to boolean: parseInt first, then
     * StringUtils.toBoolean.
     */
    public void setSavedFromJava(String savedFromJava) {
        setSavedFromJava(Integer.parseInt(savedFromJava));
    }

    public void setSavedFromJava(boolean savedFromJava) {
        this.savedFromJava = savedFromJava;
    }

    public String getCurrentValue() {
        return currentValue;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Leaves _id to SQLite; savedFromJava is put as a Boolean.
     */
    public ContentValues  toContentValues() {
        ContentValues contentValues = new ContentValues();

        contentValues.put(uidColumn, uid);
        contentValues.put(changeSetUidColumn, changeSetUid);
        contentValues.put(changedPropertyColumn, changedProperty);
        contentValues.put(currentDataColumn, currentValue);
        contentValues.put(savedFromJavaColumn, savedFromJava);

        return contentValues;
    }

    public void setChangeSetUid(String changeSetUid) {
        this.changeSetUid = changeSetUid;
    }

    public void setChangedProperty(String changedProperty) {
        this.changedProperty = changedProperty;
    }

    //endregion

    public String[] toStringArray() {
        // Five entries: change set uid, property, value, flag, and this change's own uid last.
        return new String[]{changeSetUid, changedProperty, currentValue, StringUtils.booleanToString(savedFromJava), uid};
    }

    public void setCurrentValue(String newValue) {

        this.currentValue = newValue;
    }

    @Override
    public String toString() {
        return "ChangeSetChange [" +
                "mSqliteId=" + sqliteId +
                ", mUid=" + uid +
                ", mChangeSetUID=" + changeSetUid +
                ", mChangedProperty=" + changedProperty +
                ", mCurrentValue=" + currentValue +
                ", isSavedFromJava=" + savedFromJava +
                "]";
    }
}
