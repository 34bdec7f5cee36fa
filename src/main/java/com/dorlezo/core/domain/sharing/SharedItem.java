/*
 * Maps one row of the SharedItem table, which links an item of some ItemType2 to a sharing group
 * with a backup action, optional transaction XML and a group visibility state. The class also
 * holds the SQL schema around that table. Static builders create two triggers per item type that
 * set item_shared = 1 on the item's own table, so the flag is set whichever of the item and its
 * non-emergency share row is inserted second. Other builders create views joining shared items
 * with sharing groups, members and item titles. Each create method has Android and SQLCipher
 * overloads that run the same SQL and report success as a boolean. Instances convert between
 * cursor rows, string arrays and ContentValues, and save upserts through the UserDataStorage
 * singleton.
 */
package com.dorlezo.core.domain.sharing;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dorlezo.core.domain.DataIdentifier;
import com.dorlezo.core.domain.ItemType2;
import com.dorlezo.core.session.CurrentSession;
import com.dorlezo.exceptions.DorlezoException;
import com.dorlezo.logging.Logger;
import com.dorlezo.storage.userdata.DataDao;
import com.dorlezo.storage.userdata.UserDataStorage;
import com.dorlezo.util.CredentialsManager;
import com.dorlezo.util.SharedItemTypes;

import net.sqlcipher.SQLException;

public class SharedItem {

    /* SQL condition matching visible shared items */
    public static final String VISIBLE_CONDITION = " ( "
            + "shared_item_sharing_group_state = " + SharingGroupState.VISIBLE.ordinal()
            + " ) ";

    /**
     * Named after the class, like the triggers and views below that concatenate it into their SQL.
     */
    public static final String TABLE_NAME = SharedItem.class.getSimpleName();
    /**
     * The UNIQUE triple lets save replace rather than duplicate a row. Deleting a sharing group
     * cascades to its shared items when SQLite foreign keys are enforced.
     */
    public static final String CREATE_TABLE_SQL =
            "CREATE TABLE IF NOT EXISTS " + TABLE_NAME
                    + " ( _id INTEGER PRIMARY KEY AUTOINCREMENT"
                    + ", shared_item_item_uid TEXT NOT NULL"
                    + ",shared_item_sharing_group_uid TEXT NOT NULL"
                    + ",shared_item_item_type INTEGER NOT NULL"
                    + ",shared_item_backup_action INTEGER"
                    + ", shared_item_transaction_xml_data TEXT"
                    + ", shared_item_sharing_group_state INTEGER DEFAULT " + SharingGroupState.VISIBLE.ordinal()
                    + ", UNIQUE (shared_item_item_uid,shared_item_sharing_group_uid,shared_item_item_type)"
                    + ", CONSTRAINT existing_sharing_group FOREIGN KEY (shared_item_sharing_group_uid) REFERENCES " + SharingGroup.TABLE_NAME + " (uid)"
                    + " ON DELETE CASCADE );";


    /**
     * buildInsertTriggerSql fills the placeholders with the uppercased type name for the trigger
     * name, the type ordinal, and the type's own table name. After a share row for that type is
     * inserted into a group whose emergency type is NONE, the matching item in its table gets
     * item_shared = 1.
     */
    private static final String ITEM_INSERT_TRIGGER_SQL = "CREATE TRIGGER IF NOT EXISTS  %s_TRIGGER_ON_SHARED_ITEM_TABLE AFTER INSERT ON " + SharedItem.TABLE_NAME
            + " WHEN NEW.shared_item_item_type = %d "
            + " AND ( SELECT sharing_group_emergency_type"
            + " FROM " + SharingGroup.TABLE_NAME + "  WHERE uid = NEW.shared_item_sharing_group_uid )"
            + " = " + SharingEmergencyType.NONE.getValue()
            + " BEGIN UPDATE %s SET item_shared = 1 WHERE uid = NEW.shared_item_item_uid; END;";

    /**
     * Mirror of the insert trigger, filled by buildCheckSharedTriggerSql and firing on the item
     * type's own table. When a newly inserted item already has a share row of that type in a
     * non-emergency group, the item is flagged shared.
     */
    private static final String CHECK_SHARED_TRIGGER_SQL = "CREATE TRIGGER IF NOT EXISTS  %s_ADDED_CHECK_SHARED AFTER INSERT ON %s "
            + "WHEN (SELECT COUNT(shared_item_item_uid) FROM " + SharedItem.TABLE_NAME + " LEFT JOIN " + SharingGroup.TABLE_NAME
            + " ON shared_item_sharing_group_uid = uid WHERE shared_item_item_uid = NEW.uid"
            + " AND shared_item_item_type = %d "
            + " AND sharing_group_emergency_type = " + SharingEmergencyType.NONE.getValue() + " ) "
            + " > 0 BEGIN UPDATE %s SET item_shared = 1 WHERE uid = NEW.uid; END;";

    /**
     * Rows sort by group uid before group name, so the name only orders rows within one uid. The
     * LEFT JOIN keeps shared items whose group row is absent, giving them a null emergency type.
     */
    private static final String ORDERED_BY_GROUP_NAME_VIEW_SQL = "CREATE VIEW IF NOT EXISTS VIEW_SHARED_ITEMS_ORDERED_BY_SHARING_GROUPNAME " +
            "AS SELECT " + TABLE_NAME + "._id"
            + ", " + TABLE_NAME + ".shared_item_item_uid"
            + ", " + TABLE_NAME + ".shared_item_sharing_group_uid"
            + ", " + TABLE_NAME + ".shared_item_item_type"
            + ", " + TABLE_NAME + ".shared_item_backup_action"
            + ", " + SharingGroup.TABLE_NAME + ".sharing_group_emergency_type"
            + " FROM " + TABLE_NAME
            + " LEFT JOIN " + SharingGroup.TABLE_NAME + " ON " + TABLE_NAME + ".shared_item_sharing_group_uid=" + SharingGroup.TABLE_NAME + ".uid"
            + " ORDER BY  " + TABLE_NAME + ".shared_item_sharing_group_uid ASC, "
            + SharingGroup.TABLE_NAME + ".sharing_group_name ASC, "
            + TABLE_NAME + ".shared_item_item_type ASC;";

    /**
     * Uses the same join and order as the group-name view, with the group's autocreated flag
     * added.
     */
    private static final String COUNTER_GROUP_TYPE_VIEW_SQL = "CREATE VIEW IF NOT EXISTS VIEW_SHARED_ITEMS_COUNTER_GROUP_TYPE " +
            "AS SELECT " + TABLE_NAME + "._id"
            + ", " + TABLE_NAME + ".shared_item_item_uid"
            + ", " + TABLE_NAME + ".shared_item_sharing_group_uid"
            + ", " + TABLE_NAME + ".shared_item_item_type"
            + ", " + TABLE_NAME + ".shared_item_backup_action"
            + ", " + SharingGroup.TABLE_NAME + ".sharing_group_autocreated"
            + ", " + SharingGroup.TABLE_NAME + ".sharing_group_emergency_type"
            + " FROM " + TABLE_NAME
            + " LEFT JOIN " + SharingGroup.TABLE_NAME + " ON " + TABLE_NAME + ".shared_item_sharing_group_uid=" + SharingGroup.TABLE_NAME + ".uid"
            + " ORDER BY  " + TABLE_NAME + ".shared_item_sharing_group_uid ASC, "
            + SharingGroup.TABLE_NAME + ".sharing_group_name ASC, "
            + TABLE_NAME + ".shared_item_item_type ASC;";

    /**
     * Produces one row per member email and emergency type, counting shared items in visible
     * groups for members who are neither refused nor revoked. COUNT over the item uid skips the
     * nulls the LEFT JOIN produces, so a member whose groups share nothing still gets 0.
     */
    public static final String ITEM_COUNT_BY_PEOPLE_VIEW_SQL =
            "CREATE VIEW IF NOT EXISTS VIEW_SHARED_ITEM_COUNT_BY_PEOPLE AS "
                    + " SELECT " + SharingGroupMember.TABLE_NAME + "._id, " + SharingGroupMember.TABLE_NAME + ".sharing_group_member_email, "
                    + " COUNT(" + TABLE_NAME + ".shared_item_item_uid) AS shared_item_count, "
                    + SharingGroup.TABLE_NAME + ".sharing_group_emergency_type"
                    + "  FROM " + SharingGroupMember.TABLE_NAME
                    + "  LEFT JOIN " + SharingGroup.TABLE_NAME
                    + " ON  " + SharingGroupMember.TABLE_NAME + ".sharing_group_uid = " + SharingGroup.TABLE_NAME + ".uid"
                    + "  LEFT JOIN " + TABLE_NAME
                    + " ON  "
                    + TABLE_NAME + ".shared_item_sharing_group_uid"
                    + " = " + SharingGroup.TABLE_NAME + ".uid"
                    + " WHERE sharing_group_state = " + SharingGroupState.VISIBLE.ordinal()
                    + " "
                    + " AND ( "
                    + "sharing_group_member_status != " + SharingStatus.REFUSED.ordinal()
                    + " AND sharing_group_member_status != " + SharingStatus.REVOKED.ordinal()
                    + " ) "
                    + " GROUP BY "
                    + SharingGroupMember.TABLE_NAME + ".sharing_group_member_email"
                    + ", "
                    + SharingGroup.TABLE_NAME + ".sharing_group_emergency_type"
                    + " ;";

    /**
     * Pairs each shared item with its group's autocreated flag and emergency type, with no
     * ordering or filtering.
     */
    public static final String JOIN_WITH_GROUP_VIEW_SQL =
            "CREATE VIEW IF NOT EXISTS VIEW_SHARED_ITEM_JOIN_WITH_GROUP AS "
                    + " SELECT " + TABLE_NAME + "._id"
                    + ", " + TABLE_NAME + ".shared_item_sharing_group_uid"
                    + ", " + TABLE_NAME + ".shared_item_item_uid"
                    + ", " + TABLE_NAME + ".shared_item_item_type"
                    + ", " + SharingGroup.TABLE_NAME + ".sharing_group_autocreated"
                    + ", " + SharingGroup.TABLE_NAME + ".sharing_group_emergency_type"
                    + "  FROM " + TABLE_NAME
                    + "  LEFT JOIN " + SharingGroup.TABLE_NAME + " ON " + SharingGroup.TABLE_NAME + ".uid = " + TABLE_NAME + ".shared_item_sharing_group_uid ;";

    /**
     * Filled from _id in fromCursor but never written by toContentValues, so the database assigns
     * the id on save.
     */
    private long rowId;

    /**
     * Stored as its ordinal, so ItemType2's constant order must stay stable for existing rows.
     */
    private ItemType2 itemType;

    private String sharingGroupUid;

    private String itemUid;

    /**
     * Stored by its code rather than its ordinal.
     */
    private SharingBackupAction backupAction;

    private String transactionXmlData;

    /**
     * Matches the column default, so a new item is visible unless set otherwise.
     */
    private SharingGroupState sharingGroupState = SharingGroupState.VISIBLE;

    /**
     * Reads the cursor's current row without moving it. An empty cursor returns an item whose
     * fields stay unset, apart from the VISIBLE state.
     */
    public static SharedItem fromCursor(Cursor cursor) {

        SharedItem res = new SharedItem();

        if (cursor.getCount() > 0) {
            final int columnIdIndex = cursor.getColumnIndex("_id");
            res.setRowId(cursor.getLong(columnIdIndex));
            res.setSharingGroupUid(cursor.getString(cursor.getColumnIndex("shared_item_sharing_group_uid")));
            res.setItemUid(cursor.getString(cursor.getColumnIndex("shared_item_item_uid")));
            res.setItemType(cursor.getInt(cursor.getColumnIndex("shared_item_item_type")));
            res.setBackupAction(cursor.getInt(cursor.getColumnIndex("shared_item_backup_action")));

            // The XML column is read only when the cursor's projection has it, since
            // getColumnIndex gives -1 for a missing column.
            if (cursor.getColumnIndex("shared_item_transaction_xml_data") != -1) {
                res.setTransactionXmlData(cursor.getString(cursor.getColumnIndex("shared_item_transaction_xml_data")));
            }
            res.setSharingGroupState(cursor.getInt(cursor.getColumnIndex("shared_item_sharing_group_state")));
        }
        return res;
    }


    /**
     * Expects data[1] item uid, data[2] backup action code, data[3] type ordinal and data[4] XML.
     * data[0] is not read, and group uid and state keep their defaults of null and VISIBLE.
     */
    public static SharedItem fromStringArray(String[] data) {
        SharedItem sharedItem = new SharedItem();
        sharedItem.setItemUid(data[1]);
        sharedItem.setBackupAction(data[2]);
        sharedItem.setItemType(data[3]);
        sharedItem.setTransactionXmlData(data[4]);
        return sharedItem;
    }

    /**
     * Looks up the full item through DataDao by this item's type and uid.
     */
    public DataIdentifier getDataIdentifier(Context context) {
        return DataDao.getInstance().getItemFromDb(context, itemType, itemUid);
    }

    public String getItemUid() {
        return itemUid;
    }

    public void setSharingGroupState(SharingGroupState sharingGroupState) {
        this.sharingGroupState = sharingGroupState;
    }

    public void setRowId(long rowId) {
        this.rowId = rowId;
    }

    public void setItemType(ItemType2 itemType) {
        this.itemType = itemType;
    }

    /**
     * Delegates to DataDao with this item's uid and type plus the fixed flags true and false.
     */
    public int getSharingGroupCount(Context context) {
        int sharingGroupCount = 0;
        sharingGroupCount = DataDao.getInstance().getSharingGroupCountForItem(context, getItemUid(), getItemType(), true, false);
        return sharingGroupCount;
    }

    public String getSharingGroupUid() {
        return sharingGroupUid;
    }

    /**
     * index is an ItemType2 ordinal; a value outside 0 to values().length - 1 throws
     * ArrayIndexOutOfBoundsException.
     */
    public void setItemType(int index) {
        this.itemType = ItemType2.values()[index];

    }

    /**
     * Applies the same ordinal rule as setItemType(int), but to SharingGroupState.
     */
    public void setSharingGroupState(int index) {
        this.setSharingGroupState(SharingGroupState.values()[index]);

    }

    public void setSharingGroupUid(java.lang.String sharingGroupUid) {
        this.sharingGroupUid = sharingGroupUid;
    }

    public ItemType2 getItemType() {
        return itemType;
    }

    public void setItemUid(java.lang.String itemUid) {
        this.itemUid = itemUid;
    }


    /**
     * Unknown codes map to the no-type action: 2 gives KWBackupAction_BACKUP_EDIT, while 7 gives
     * KWBackupAction_NO_TYPE.
     */
    public void setBackupAction(int action) {
        this.backupAction = SharingBackupAction.fromCode(action);
    }

    /**
     * Parses the text and then treats the number as an ordinal, so both a non-numeric and an
     * out-of-range string throw.
     */
    public void setItemType(java.lang.String value) {
        int test = Integer.parseInt(value);
        setItemType(test);
    }

    public void setTransactionXmlData(java.lang.String transactionXmlData) {
        this.transactionXmlData = transactionXmlData;
    }

    /**
     * The order is type ordinal, group uid, item uid, backup code, XML, and each value is also
     * logged at verbose level; itemType and backupAction must be set.
     */
    public String[] toStringArray() {
        String[] table = new String[]{String.valueOf(itemType.ordinal()), sharingGroupUid, itemUid, String.valueOf(backupAction.getCode()), transactionXmlData};
        Logger.verbose("-----------SharedItem.toStringArray------------");
        for (String value :
                table) {
            Logger.verbose(value);
        }
        Logger.verbose("-----------------------------------------------");
        return table;
    }

    /**
     * itemType and backupAction must be non-null here, since their ordinal and code are read. The
     * state is always included, so saving writes it explicitly rather than relying on the column
     * default.
     */
    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put("shared_item_sharing_group_uid", sharingGroupUid);
        values.put("shared_item_item_uid", itemUid);
        values.put("shared_item_item_type", itemType.ordinal());
        values.put("shared_item_backup_action", backupAction.getCode());
        values.put("shared_item_transaction_xml_data", transactionXmlData);
        values.put("shared_item_sharing_group_state", sharingGroupState.ordinal());

        return values;
    }

    /**
     * A non-numeric string throws NumberFormatException, while a numeric but unknown code becomes
     * KWBackupAction_NO_TYPE.
     */
    public void setBackupAction(java.lang.String value) {
        int test = Integer.parseInt(value);
        setBackupAction(test);
    }

    /**
     * Returns true once the statement runs and false when execSQL throws the caught SQLException.
     * IF NOT EXISTS makes repeated calls succeed without changing an existing view.
     */
    public static boolean createOrderedByGroupNameView(SQLiteDatabase db) {
        boolean res = false;
        try {
            db.execSQL(ORDERED_BY_GROUP_NAME_VIEW_SQL);
            res = true;
        } catch (SQLException e) {
            res = false;
        }
        return res;
    }

    /**
     * For two types whose names lower-case to a and b, with title columns title and name, this
     * yields "shared_item_item_type ASC, _view_order_a_title ASC, _view_order_b_name ASC;". Those
     * aliases must match the ones buildOrderedByItemNameViewSql creates, and the trailing
     * semicolon ends the CREATE VIEW statement it is appended to.
     */
    public static String buildOrderByClause(final ItemType2[] itemsType) {

        final StringBuilder sb = new StringBuilder();

        sb.append("shared_item_item_type")
                .append(" ASC, ");

        for (int i = 0; i < itemsType.length; i++) {
            sb.append("_view_order_").append(itemsType[i].toString().toLowerCase())
                    .append("_").append(itemsType[i].getTitleColumn().toLowerCase());
            if (i < (itemsType.length - 1)) {
                sb.append(" ASC, ");

            }
        }

        sb.append(" ASC;");

        return sb.toString();
    }


    /**
     * Because the view is only created if absent, a later call with a different type list leaves
     * the first definition in place.
     */
    public static boolean createOrderedByItemNameView(SQLiteDatabase db, final ItemType2[] itemsType) {
        boolean res = false;
        try {
            db.execSQL(buildOrderedByItemNameViewSql(itemsType));
            res = true;
        } catch (android.database.SQLException e) {
            res = false;
        }
        return res;
    }


    /**
     * Runs both trigger statements for the type; if the first throws, the second is skipped and
     * false is returned.
     */
    public static boolean createTriggersForType(ItemType2 type, SQLiteDatabase db) {
        boolean res = false;
        try {
            db.execSQL(buildInsertTriggerSql(type));
            db.execSQL(buildCheckSharedTriggerSql(type));
            res = true;
        } catch (SQLException e) {
            res = false;
        }
        return res;
    }

    /**
     * SQLCipher counterpart of the overload above, running the same two statements.
     */
    public static boolean createTriggersForType(ItemType2 type, net.sqlcipher.database.SQLiteDatabase db) {
        boolean res = false;
        try {
            db.execSQL(buildInsertTriggerSql(type));
            db.execSQL(buildCheckSharedTriggerSql(type));
            res = true;
        } catch (SQLException e) {
            res = false;
        }
        return res;
    }


    /**
     * SQLCipher counterpart of the Android overload above.
     */
    public static boolean createOrderedByGroupNameView(net.sqlcipher.database.SQLiteDatabase db) {
        boolean res = false;
        try {
            db.execSQL(ORDERED_BY_GROUP_NAME_VIEW_SQL);
            res = true;
        } catch (SQLException e) {
            res = false;
        }
        return res;
    }

    /**
     * Follows the same pattern: true after the statement runs, false if the caught exception is
     * thrown.
     */
    public static boolean createCounterGroupTypeView(SQLiteDatabase db) {
        boolean res = false;
        try {
            db.execSQL(COUNTER_GROUP_TYPE_VIEW_SQL);
            res = true;
        } catch (SQLException e) {
            res = false;
        }
        return res;
    }

    /**
     * SQLCipher counterpart of the counter view overload above.
     */
    public static boolean createCounterGroupTypeView(net.sqlcipher.database.SQLiteDatabase db) {
        boolean res = false;
        try {
            db.execSQL(COUNTER_GROUP_TYPE_VIEW_SQL);
            res = true;
        } catch (SQLException e) {
            res = false;
        }
        return res;
    }


    /**
     * SQLCipher counterpart, sharing buildOrderedByItemNameViewSql with the Android overload.
     */
    public static boolean createOrderedByItemNameView(net.sqlcipher.database.SQLiteDatabase db, final ItemType2[] itemsType) {
        boolean res = false;
        try {
            db.execSQL(buildOrderedByItemNameViewSql(itemsType));
            res = true;
        } catch (SQLException e) {
            res = false;
        }
        return res;
    }

    /**
     * Argument order follows the template's placeholders. A type whose toString() is Foo, with
     * ordinal 3, gives trigger FOO_TRIGGER_ON_SHARED_ITEM_TABLE, the condition type = 3, and
     * UPDATE Foo.
     */
    private static String buildInsertTriggerSql(ItemType2 type) {
        return String.format(ITEM_INSERT_TRIGGER_SQL, type.toString().toUpperCase(), type.ordinal(), type.toString());
    }

    /**
     * Assembles VIEW_SHARED_ITEMS_ORDERED_BY_ITEM_NAME from the shared item, its group, the
     * group's members and one LEFT JOIN per item type. It adds each type's title column under an
     * _view_order_ alias, plus a combined view_shared_item_title.
     */
    private static String buildOrderedByItemNameViewSql(final ItemType2[] itemsType) {
        final StringBuilder sb = new StringBuilder();

        sb.append("CREATE VIEW IF NOT EXISTS ").append("VIEW_SHARED_ITEMS_ORDERED_BY_ITEM_NAME");
        sb.append(" AS ");
        sb.append("SELECT ").append(TABLE_NAME).append(".").append("_id");
        sb.append(",").append(TABLE_NAME).append(".").append("shared_item_sharing_group_uid");
        sb.append(",").append(TABLE_NAME).append(".").append("shared_item_item_uid");
        sb.append(",").append(TABLE_NAME).append(".").append("shared_item_item_type");
        sb.append(",").append(TABLE_NAME).append(".").append("shared_item_backup_action");
        sb.append(",").append(TABLE_NAME).append(".").append("shared_item_sharing_group_state");

        // These group and member columns come from the LEFT JOINs appended further down.
        sb.append(",").append(SharingGroup.TABLE_NAME).append(".").append("sharing_group_emergency_type");

        sb.append(",").append(SharingGroupMember.TABLE_NAME).append(".").append("sharing_group_member_status");
        sb.append(",").append(SharingGroupMember.TABLE_NAME).append(".").append("sharing_group_member_email");
        sb.append(",");

        // Each type's title column gets an alias of the form _view_order_<type>_<column>, the
        // names buildOrderByClause later sorts by.
        for (int i = 0; i < itemsType.length; i++) {
            ItemType2 type = itemsType[i];
            sb.append(type.toString()).append(".").append(type.getTitleColumn()).append(" AS ").append("_view_order_")
                    .append(type.toString().toLowerCase()).append("_").append(type.getTitleColumn().toLowerCase());
            if (i < (itemsType.length - 1)) {
                sb.append(", ");
            }
        }

        // COALESCE turns a missing title into '' because in SQLite NULL || text is NULL. A row
        // whose uid is found only in one type table, with title Bank, gives '' || 'Bank', which is
        // Bank.
        sb.append(", ( ");
        for (int i = 0; i < itemsType.length; i++) {
            ItemType2 type = itemsType[i];

            sb.append(" COALESCE(").append(type.toString()).append(".").append(type.getTitleColumn())
                    .append(", '')");

            if (i < (itemsType.length - 1)) {
                sb.append(" || ");
            }
        }
        sb.append(" ) AS ").append("view_shared_item_title");
        sb.append(" ");

        sb.append(" FROM ").append(TABLE_NAME).append(" ");

        // Each type table is joined by uid alone, not by shared_item_item_type, so each title
        // lookup depends only on the uid matching in that table.
        for (int i = 0; i < itemsType.length; i++) {
            ItemType2 type = itemsType[i];

            sb.append("LEFT JOIN ").append(type.toString()).append(" ON ")
                    .append(TABLE_NAME).append(".").append("shared_item_item_uid")
                    .append(" = ").append(type.toString()).append(".").append("uid").append(" ");

        }

        sb.append("LEFT JOIN ").append(SharingGroup.TABLE_NAME).append(" ON ")
                .append(TABLE_NAME).append(".").append("shared_item_sharing_group_uid")
                .append(" = ").append(SharingGroup.TABLE_NAME).append(".").append("uid").append(" ");

        // Joining members yields one row per member of the item's group, and the WHERE below
        // narrows those rows.
        sb.append("LEFT JOIN ").append(SharingGroupMember.TABLE_NAME).append(" ON ")
                .append(SharingGroup.TABLE_NAME).append(".").append("uid")
                .append(" = ").append(SharingGroupMember.TABLE_NAME).append(".").append("sharing_group_uid").append(" ");

        // Keeps rows for members who are neither refused nor revoked, limited to groups where the
        // current username is an accepted member. The username is written into the view text when
        // the view is created, and String.valueOf turns a null username into the text null.
        try {
            sb.append("WHERE ")
                    .append(" ( ").append(SharingGroupMember.TABLE_NAME).append(".").append("sharing_group_member_status")
                    .append(" != ").append(SharingStatus.REFUSED.ordinal()).append(" AND ")
                    .append(SharingGroupMember.TABLE_NAME).append(".").append("sharing_group_member_status")
                    .append(" != ").append(SharingStatus.REVOKED.ordinal()).append(" ) ").append(" AND ")
                    .append(TABLE_NAME).append(".").append("shared_item_sharing_group_uid").append(" IN ( ")
                    .append("SELECT ").append(SharingGroupMember.TABLE_NAME).append(".").append("sharing_group_uid")
                    .append(" FROM ").append(SharingGroupMember.TABLE_NAME)
                    .append(" WHERE ").append(SharingGroupMember.TABLE_NAME).append(".").append("sharing_group_member_email").append(" = '")
                    // quotes are doubled so the username stays inside the SQL string literal
                    .append(String.valueOf(CredentialsManager.getUsername()).replace("'", "''")).append("'").append(" AND ")
                    .append(SharingGroupMember.TABLE_NAME).append(".").append("sharing_group_member_status").append(" = ")
                    .append(SharingStatus.ACCEPTED.ordinal()).append(" ")
                    .append(" ) ");
        } catch (DorlezoException e) {
            // A DorlezoException from getUsername is logged, and building continues on to the
            // ORDER BY.
            Logger.exception(e);
        }

        // Sorts by the aliases built in the select list above.
        sb.append("ORDER BY ").append(SharedItem.buildOrderByClause(itemsType));

        return sb.toString();
    }

    /**
     * Android overload; returns true once the view statement runs.
     */
    public static boolean createJoinWithGroupView(SQLiteDatabase db) {
        boolean res = false;
        try {
            db.execSQL(JOIN_WITH_GROUP_VIEW_SQL);
            res = true;
        } catch (SQLException e) {
            res = false;
        }
        return res;
    }

    /**
     * SQLCipher counterpart of the overload above.
     */
    public static boolean createJoinWithGroupView(net.sqlcipher.database.SQLiteDatabase db) {
        boolean res = false;
        try {
            db.execSQL(JOIN_WITH_GROUP_VIEW_SQL);
            res = true;
        } catch (SQLException e) {
            res = false;
        }
        return res;
    }

    /**
     * The arguments fill the placeholders in order: name for the trigger, table for AFTER INSERT
     * ON, ordinal, then the table again for the UPDATE.
     */
    private static String buildCheckSharedTriggerSql(ItemType2 type) {
        return String.format(CHECK_SHARED_TRIGGER_SQL, type.toString().toUpperCase(), type.toString(), type
                .ordinal(), type.toString());
    }

    /**
     * SQLCipher counterpart of the Android overload below.
     */
    public static boolean createItemCountByPeopleView(net.sqlcipher.database.SQLiteDatabase db) {
        boolean res = false;
        try {
            db.execSQL(ITEM_COUNT_BY_PEOPLE_VIEW_SQL);
            res = true;
        } catch (SQLException e) {
            res = false;
        }
        return res;
    }

    /**
     * Android overload; returns true once the view statement runs.
     */
    public static boolean createItemCountByPeopleView(SQLiteDatabase db) {
        boolean res = false;
        try {
            db.execSQL(ITEM_COUNT_BY_PEOPLE_VIEW_SQL);
            res = true;
        } catch (SQLException e) {
            res = false;
        }
        return res;
    }

    /* SQL condition true when the shared item uid exists in one of the shared item type tables */
    public static String buildSharedCheckCondition() {
        // For two types A and B this builds "SELECT A.uid FROM A WHERE A.uid =
        // shared_item_item_uid UNION SELECT B.uid ...", wrapped as "( SELECT COUNT(*) FROM ( ... )
        // ) > 0". The unqualified shared_item_item_uid binds to the enclosing query's row, so the
        // condition belongs inside a query over SharedItem.
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < SharedItemTypes.TYPES.length; i++) {
            sb.append(" SELECT ").append(SharedItemTypes.TYPES[i].toString()).append(".").append("uid")
                    .append(" FROM ")
                    .append(SharedItemTypes.TYPES[i].toString())
                    .append(" ")
                    .append(" WHERE ").append(SharedItemTypes.TYPES[i].toString()).append(".").append("uid")
                    .append(" = ")
                    .append("shared_item_item_uid");

            // Puts UNION only between parts, with none after the last one.
            if (i < SharedItemTypes.TYPES.length - 1) {
                sb.append(" UNION ");
            }
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append("( SELECT COUNT(*) FROM ").append("( ").append(sb.toString()).append(" ) )").append(" > 0 ");

        return sb2.toString();
    }

    public int save() {
        // itemType and backupAction must be set, since toContentValues reads them.
        final ContentValues values = toContentValues();
        // A duplicate of an existing item, group and type triple replaces the old row. The return
        // value is the row id cast to int.
        return (int) UserDataStorage.getInstance().insertWithOnConflict(TABLE_NAME, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
