/*
 * Reads and writes the user-data database: vault items, search hit counts, change histories, and
 * sharing and emergency groups. Each method asks the provider for the database anew. Most methods
 * log and return null, 0 or an empty result when none is open, but some use it without a check and
 * so require an open database. The item saves funnel into insertOrUpdateItem, which reads the
 * stored row by uid, lets ItemValuesCleaner merge values by origin code (0 personal sync, 1
 * sharing sync, 2 local edit), then updates by _id or inserts. Table names are ItemType2 names,
 * and type codes in SearchQuery and the sharing tables are ItemType2 ordinals read back through
 * values()[code], so reordering ItemType2 changes what stored codes mean.
 */
package com.dorlezo.storage.userdata;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dorlezo.core.domain.*;
import com.dorlezo.core.domain.emergency.EmergencyBundleItem;
import com.dorlezo.core.domain.sharing.SharedItem;
import com.dorlezo.core.domain.sharing.SharingGroup;
import com.dorlezo.core.domain.sharing.SharingGroupMember;
import com.dorlezo.core.domain.history.ChangeSet;
import com.dorlezo.core.domain.history.ChangeSetChange;
import com.dorlezo.core.domain.history.DataChangeHistory;
import com.dorlezo.core.domain.search.SearchQuery;
import com.dorlezo.core.merge.ItemValuesCleaner;
import com.dorlezo.core.session.CurrentSession;
import com.dorlezo.exceptions.DorlezoException;
import com.dorlezo.logging.Logger;
import com.dorlezo.util.CursorUtils;
import com.dorlezo.util.inject.OptionalProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state but the provider; getInstance shares one instance whose provider lambda asks
 * UserDataStorage on every call, so the same DAO follows whatever database the storage currently
 * has.
 */
public class DataDao {

    /**
     * Called in every method rather than cached; a null result is treated as no open database.
     */
    private OptionalProvider<Database> mDatabaseProvider;

    public DataDao(OptionalProvider<Database> databaseProvider) {
        mDatabaseProvider = databaseProvider;
    }

    /**
     * Only credentials are read back first, so their change history can compare old and new; a row
     * found here is passed on so insertOrUpdateItem does not read it again. Thread.interrupted
     * clears the interrupt flag, so a caller checking it afterwards won't see it; either check
     * returns false with nothing written.
     */
    public boolean saveItemFromLocalEdit(DataIdentifier item) {
        DataIdentifier existingItem = null;
        if (ItemType2.valueOf(item.getTableName()) == ItemType2.Authentifiant) {
            existingItem = getItemFromDb(item);
            if (Thread.interrupted()) {
                return false;
            }
            // Record the credential's change history before saving it
            item.saveChangeset(CurrentSession.getContext(), existingItem);
        }

        if (Thread.interrupted()) {
            return false;
        }

        return insertOrUpdateItem(item, item.getContentValues(), existingItem, 2);
    }

    /**
     * Origin code 0, the same code saveItem uses for items from the core.
     */
    public boolean saveItemFromPersonalSync(DataIdentifier item) {
        return saveItemFromSync(item, 0);
    }

    /**
     * Origin code 1; it only matters when ItemValuesCleaner merges with a stored row.
     */
    public boolean saveItemFromSharingSync(DataIdentifier item) {
        return saveItemFromSync(item, 1);
    }

    /**
     * Lookup by the item's table type and uid; null when no row passes SHOW_LIST.
     */
    private DataIdentifier getItemFromDb(DataIdentifier item) {
        ItemType2 type = ItemType2.valueOf(item.getTableName());
        String dataId = item.getUid();
        return getItemFromDb(type, dataId);
    }

    /**
     * No current item is passed, so insertOrUpdateItem always queries for the stored row.
     */
    private boolean saveItemFromSync(DataIdentifier item, int userOrigin) {
        return insertOrUpdateItem(item, item.getContentValues(), null, userOrigin);
    }

    /**
     * Returns true once the insert or update call returns, even if update changed no row, and
     * false on any exception, which is logged and swallowed. The stored row is found through
     * getItemFromDb, so a row failing SHOW_LIST is not seen and the values are inserted as a new
     * row.
     */
    private boolean insertOrUpdateItem(DataIdentifier cleanItem, ContentValues cleanItemValues, DataIdentifier currentItem,
                                       int userOrigin) {
        try {
            if (currentItem == null) {
                currentItem = getItemFromDb(cleanItem);
            }

            // -1 stands for a null item, but ItemType2.forItem is still called on it below, so a
            // null item ends in the catch.
            int dataType = cleanItem == null ? -1 : ItemType2.valueOf(cleanItem.getTableName()).ordinal();

            // When the cleaner asks for it, its merged values replace cleanItemValues for the
            // write below.
            if (ItemValuesCleaner.shouldClean(currentItem, cleanItem)) {

                cleanItemValues = cleanOverWrittingItem(dataType, currentItem, cleanItem, cleanItemValues, userOrigin);
            }

            String table = cleanItem.getTableName();

            Database database = mDatabaseProvider.get();
            // The update targets the _id of the row that was read, not the uid, so only that row
            // changes.
            if (currentItem == null) {
                database.insertItem(table, cleanItemValues);
            } else {
                database.update(table, cleanItemValues, "_id = ?",
                        new String[]{Integer.toString(currentItem.getId())});
            }

            return true;
        } catch (Exception e) {
            Logger.error("AUTHCAT : Failed SAVED, error : " + e.getMessage(), e);
            return false;
        }
    }

    /**
     * Passes the stored row's values, or null when there is no stored row, with the new values and
     * origin code to ItemValuesCleaner and returns its result.
     */
    private ContentValues cleanOverWrittingItem(int dataType, DataIdentifier currentItem, DataIdentifier cleanItem,
                                                ContentValues cleanItemValues, int userOrigin) {

        ContentValues currentItemValues = null;

        if (currentItem != null) {
            currentItemValues = currentItem.getContentValues();
        }

        ItemValuesCleaner cleaner = new ItemValuesCleaner(dataType, currentItemValues, cleanItemValues, userOrigin);
        cleanItemValues = cleaner.getCleanedValues();

        return cleanItemValues;
    }

    /**
     * Null with an error logged when no database is open; otherwise the caller owns the cursor and
     * must close it.
     */
    public Cursor getCursorForTable(String tableName, String whereClause, String[] selectArgs) {
        Database database = mDatabaseProvider.get();
        if (database == null) {
            Logger.error(new Logger.LogEntryBuilder().build("No open database"));
            return null;
        }

        return database.query(tableName, selectArgs, whereClause, null, null);
    }

    public Cursor getCursorForTable(String tableName, String whereClause, String[] selectArgs, String[] columnToGroupBy) {
        Database database = mDatabaseProvider.get();
        if (database == null) {
            Logger.error(new Logger.LogEntryBuilder().build("No open database"));
            return null;
        }

        return database.query(tableName, selectArgs, whereClause, columnToGroupBy, null);
    }

    /**
     * Same as the shorter overloads, with grouping and ordering passed through to Database.query.
     */
    public Cursor getCursorForTable(String tableName, String whereClause, String[] selectArgs, String[] columnToGroupBy, String orderBy) {
        Database database = mDatabaseProvider.get();
        if (database == null) {
            Logger.error(new Logger.LogEntryBuilder().build("No open database"));
            return null;
        }

        return database.query(tableName, selectArgs, whereClause, columnToGroupBy, orderBy);
    }

    /**
     * Reads the first row with the uid that passes SHOW_LIST as an item of the type; null when no
     * database is open or nothing matches.
     */
    public DataIdentifier getItemWithExtraData(String dataId, ItemType2 type) {
        String table = type.name();

        if (table == null) {
            return null;
        }

        String whereClause = "uid = ? and " + DataIdentifier.SHOW_LIST;
        String[] selectArgs = new String[]{dataId};

        Cursor cursor = getCursorForTable(table, whereClause, null, selectArgs);
        DataIdentifier item = null;
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            item = fromCursor(cursor, type);
            cursor.close();
        }
        CursorUtils.close(cursor);

        return item;
    }

    /**
     * Throws IllegalStateException when no database is open, where the readers only log.
     */
    public void deleteItem(String dataId, ItemType2 type) {
        Database database = mDatabaseProvider.get();
        if (database == null) {
            throw new IllegalStateException("No table associated with " + type);
        }

        deleteItem(dataId, database, type);
    }

    /**
     * Removes the item's rows by uid and then its SearchQuery entry, so it drops out of
     * getFrequentlySearchedItems.
     */
    private void deleteItem(String dataId, Database database, ItemType2 type) {
        String table = type.name();
        if (table == null) {
            throw new IllegalArgumentException("No table associated with " + type);
        }

        String where = "uid = ?";
        database.delete(table, where, new String[]{dataId});
        deleteSearchQueryEntry(dataId, type);
    }

    /**
     * Empties each item-type table: delete with no where clause removes all rows and keeps the
     * schema. A table that fails is logged and skipped, so the rest are still cleared.
     */
    public void dropAllTables() {
        Database database = mDatabaseProvider.get();
        if (database == null) {
            Logger.error(new Logger.LogEntryBuilder().build("No open database"));
            return;
        }

        for (ItemType2 type : ItemType2.values()) {
            String tableName = type.name();
            if (tableName != null) {
                try {
                    database.delete(tableName, null, null);
                } catch (Exception e) {
                    Logger.error(new Logger.LogEntryBuilder().build("Unsupported table " + tableName));
                }
            }
        }
    }

    /**
     * Settles the in-sync states table by table: inSync_deleted rows are removed and
     * inSync_modified rows become Synced; rows in other states are left alone.
     */
    public void markAllItemsAsSynced() {
        Database database = mDatabaseProvider.get();
        if (database == null) {
            Logger.error(new Logger.LogEntryBuilder().build("No open database"));
            return;
        }

        ContentValues values = new ContentValues();
        values.put("itemState", SyncState.Synced.name());

        for (ItemType2 type : ItemType2.values()) {
            String tableName = type.name();
            if (tableName != null) {
                try {
                    // Delete items that were deleted while syncing
                    String where0 = "itemState='" + SyncState.inSync_deleted.name() + "'";
                    database.delete(tableName, where0, null);

                    // Mark items that were modified while syncing as synced
                    String where1 = "itemState='" + SyncState.inSync_modified.name() + "'";
                    database.update(tableName, values, where1, null);
                } catch (Exception e) {
                    // Errors on a table are ignored
                }
            }
        }
    }

    /**
     * Reverts the in-sync states instead: inSync_deleted back to Deleted and inSync_modified back
     * to Modified. Errors on one table don't stop the loop.
     */
    public void markAllItemsAsDirty() {
        Database database = mDatabaseProvider.get();
        if (database == null) {
            Logger.error(new Logger.LogEntryBuilder().build("No open database"));
            return;
        }

        ContentValues valuesToModifiedSynced = new ContentValues();
        valuesToModifiedSynced.put("itemState", SyncState.Modified.name());

        ContentValues valuesToDeletedSynced = new ContentValues();
        valuesToDeletedSynced.put("itemState", SyncState.Deleted.name());

        for (ItemType2 type : ItemType2.values()) {
            String tableName = type.name();

            try {
                // Items deleted while syncing go back to "Deleted"
                String where0 = "itemState='" + SyncState.inSync_deleted.name() + "'";
                database.update(tableName, valuesToDeletedSynced, where0, null);

                // Items modified while syncing go back to "Modified"
                String where1 = "itemState='" + SyncState.inSync_modified.name() + "'";
                database.update(tableName, valuesToModifiedSynced, where1, null);
            } catch (Exception e) {
                // Errors on a table are ignored
            }
        }
    }

    /**
     * Matches getWhereStatement(dataId) plus SHOW_LIST and reads only the first row; null when no
     * database is open or no row matches.
     */
    public DataIdentifier getItemFromDb(ItemType2 type, String dataId) {
        String table = type.name();
        String where = DataIdentifier.getWhereStatement(dataId) + " and " + DataIdentifier.SHOW_LIST;

        Cursor cursor = getCursorForTable(table, where, null);
        DataIdentifier item = null;
        if (cursor != null && cursor.moveToFirst()) {
            item = fromCursor(cursor, type);
        }

        CursorUtils.close(cursor);

        return item;
    }

    /**
     * Return the number of items using the password
     */
    public int getPasswordReusedTime(String password) {
        // Counts shown credential rows whose auth_password equals the given one exactly, including
        // the item that holds it: a password used by two logins gives 2. Returns 0 when no
        // database is open.
        Database database = mDatabaseProvider.get();
        if (database == null) {
            Logger.error(new Logger.LogEntryBuilder().build("No open database"));
            return 0;
        }

        String where = "auth_password= ? AND " + DataIdentifier.SHOW_LIST;
        String[] selectArgs = new String[]{password};

        Cursor cursor = database.query("Authentifiant", new String[]{"uid"}, where, selectArgs, null);
        int count = cursor != null ? cursor.getCount() : 0;

        CursorUtils.close(cursor);

        return count;
    }

    /**
     * Records a hit for the item. An existing SearchQuery row for the (type ordinal, uid) pair is
     * updated through setLastUsedToNow and incrementHitCount and written back with the same
     * selection; otherwise a new row is inserted. Logs and returns when no database is open.
     */
    public void saveSearchQuery(ItemType2 type, String dataId) {
        Database database = mDatabaseProvider.get();
        if (database == null) {
            Logger.error(new Logger.LogEntryBuilder().build("No open database"));
            return;
        }

        String selection = "datatype = ? AND data_uid = ? ";
        String[] selectArgs = new String[]{String.valueOf(type.ordinal()), dataId};

        Cursor cursor = database.query("SearchQuery", null, selection, selectArgs, null);

        if (cursor != null && cursor.moveToFirst()) {
            SearchQuery searchQuery = SearchQuery.getItemFromCursor(cursor);
            searchQuery.setLastUsedToNow();
            searchQuery.incrementHitCount();

            database.update("SearchQuery", searchQuery.getContentValues(), selection, selectArgs);
        } else {
            SearchQuery newSearchQuery = new SearchQuery(type, dataId);
            newSearchQuery.setLastUsedToNow();
            newSearchQuery.incrementHitCount();

            database.insert("SearchQuery", newSearchQuery.getContentValues());
        }

        CursorUtils.close(cursor);
    }

    /**
     * Loads at most numberOfItems items, highest hit_count first and ties broken by the latest
     * last_used. Entries whose item is gone or fails SHOW_LIST are skipped, so the list can be
     * shorter than asked. The list is empty when no database is open.
     */
    public List<DataIdentifier> getFrequentlySearchedItems(int numberOfItems) {
        List<DataIdentifier> dataIdentifiers = new ArrayList<>(numberOfItems);

        Database database = mDatabaseProvider.get();
        if (database == null) {
            Logger.error(new Logger.LogEntryBuilder().build("No open database"));
            return dataIdentifiers;
        }

        // Get data from Database
        SqlQuery query = new SqlQuery.Builder("SearchQuery")
                .columns("datatype", "data_uid")
                .orderBy("hit_count DESC, last_used DESC")
                .limit(0 + ", " + numberOfItems)
                .build();

        // The limit string is offset then count: for 5 it reads "0, 5", the first five rows.
        Cursor cursor = database.query(query);

        if (cursor != null && cursor.moveToFirst()) {
            do {
                // datatype holds the ordinal that saveSearchQuery wrote; an ordinal beyond the
                // enum throws ArrayIndexOutOfBoundsException.
                ItemType2 type = ItemType2.values()[cursor.getInt(cursor.getColumnIndex("datatype"))];
                String dataId = cursor.getString(cursor.getColumnIndex("data_uid"));
                DataIdentifier dataIdentifier = getItemFromDb(type, dataId);

                if (dataIdentifier != null) {
                    dataIdentifiers.add(dataIdentifier);
                }
            } while (cursor.moveToNext());
        }

        CursorUtils.close(cursor);

        return dataIdentifiers;
    }

    /**
     * Requires an open database: the provider's result is used without a null check.
     */
    public void updateItems(ContentValues contentValue, String tableName, String selection, String[] selectionArgs) {
        Database database = mDatabaseProvider.get();

        database.update(tableName, contentValue, selection, selectionArgs);
    }

    /**
     * Removes the SearchQuery row matched by uid and type ordinal; logs and does nothing when no
     * database is open.
     */
    private void deleteSearchQueryEntry(String dataId, ItemType2 type) {
        Database database = mDatabaseProvider.get();
        if (database == null) {
            Logger.error(new Logger.LogEntryBuilder().build("No open database"));
            return;
        }

        String selection = "data_uid = ? AND datatype = ? ";

        String[] selectionArg = new String[]{dataId, String.valueOf(type.ordinal())};

        database.delete("SearchQuery", selection, selectionArg);
    }

    /**
     * One instance over the session's user-data database.
     */
    public static synchronized DataDao getInstance() {
        // Synchronized on the class, so concurrent first calls still create a single DAO.
        if (instance == null) {
            instance = new DataDao(() -> UserDataStorage.getInstance().getDatabase());
        }
        return instance;
    }

    /**
     * Set lazily by getInstance under the class lock and never reset here.
     */
    private static DataDao instance;

    /**
     * Saves an item by its uid: the row is inserted, or updated when one exists. An item that the
     * native core hands over as deleted is removed, as the server already knows; a deleted item
     * saved from this device stays, marked, until the next sync carries its deletion.
     */
    public boolean saveItem(DataIdentifier item, boolean isFromCore) {
        // The core deletion path requires an open database and returns true without looking at the
        // row count. Other saves use origin 0 for core items and 2 for local ones.
        if (isFromCore && item.isDeleted()) {
            mDatabaseProvider.get().delete(item.getTableName(), DataIdentifier.getWherePreparedStatement(), new String[]{item.getUid()});
            return true;
        }
        return insertOrUpdateItem(item, item.getContentValues(), null, isFromCore ? 0 : 2);
    }

    /**
     * The active item of the type with the uid, or null when there is none.
     */
    public DataIdentifier getItemFromDb(Context context, ItemType2 type, String uid) throws DorlezoException {
        // Delegates to the two-argument lookup; context is not read.
        return getItemFromDb(type, uid);
    }

    /**
     * Number of active items of the type, given by its code.
     */
    public int getPresentUidsForType(int typeCode) {
        // typeCode is an ItemType2 ordinal, and an out-of-range code throws before any query.
        // Counts rows passing SHOW_LIST, or returns 0 when no database is open.
        Cursor cursor = getCursorForTable(ItemType2.values()[typeCode].name(), DataIdentifier.SHOW_LIST, new String[]{DataIdentifier.label_uid});
        int count = cursor != null ? cursor.getCount() : 0;
        CursorUtils.close(cursor);
        return count;
    }

    /**
     * Removes the row of an item that the native core deleted, by the type's code.
     */
    public void deleteJniItem(String uid, int typeCode) {
        // Unlike deleteItem, this leaves the item's SearchQuery row in place; requires an open
        // database.
        mDatabaseProvider.get().delete(ItemType2.values()[typeCode].name(), DataIdentifier.getWherePreparedStatement(), new String[]{uid});
    }

    /**
     * The change history of an item, made and stored on first use.
     */
    public DataChangeHistory createOrGetDataChangeHistory(Context context, ItemType2 type, String uid) {
        // Matched by object uid and type ordinal. When absent, a new history is created and saved
        // at once, so a second call finds the row. Requires an open database.
        Cursor cursor = mDatabaseProvider.get().query(DataChangeHistory.tableName, null,
                "datachange_history_object_uid = ? AND datachange_history_object_type = ?", new String[]{uid, String.valueOf(type.ordinal())}, null);
        DataChangeHistory history = null;
        if (cursor != null && cursor.moveToFirst()) {
            history = DataChangeHistory.fromCursor(cursor);
        }
        CursorUtils.close(cursor);
        if (history == null) {
            history = DataChangeHistory.create(uid, type);
            saveDatachangeHistory(context, history, false);
        }
        return history;
    }

    public void saveDatachangeHistory(Context context, DataChangeHistory history, boolean isFromCore) {
        // A change history is no item type: its row is updated by its uid, or inserted.
        Database database = mDatabaseProvider.get();
        // update returns the number of rows changed; 0 means no row has this uid yet, so the same
        // values are inserted.
        if (database.update(DataChangeHistory.tableName, history.getContentValues(), DataIdentifier.getWherePreparedStatement(), new String[]{history.getUid()}) == 0) {
            database.insert(DataChangeHistory.tableName, history.getContentValues());
        }
    }

    public void saveChangeSet(Context context, ChangeSet changeSet, boolean isFromCore) {
        // With CONFLICT_REPLACE, a row that clashes on a unique constraint is deleted and the new
        // row inserted in its place.
        mDatabaseProvider.get().insertWithOnConflict(ChangeSet.tableName, null, changeSet.toContentValues(), SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void saveChangeSetChange(Context context, ChangeSetChange change) {
        // Plain insert, with no conflict handling as in saveChangeSet.
        mDatabaseProvider.get().insert(ChangeSetChange.tableName, change.toContentValues());
    }

    /**
     * The row of the member with the email in the sharing group, or null when no database is open.
     */
    public Cursor getSharingGroupMember(Context context, String groupUid, String email) {
        // Exact match on group uid and email; the caller owns and must close the cursor.
        return queryRows(SharingGroupMember.TABLE_NAME, SharingGroupMember.COLUMN_NAME_SG_UID + " = ? AND "
                + SharingGroupMember.COLUMN_NAME_SG_MEMBER_EMAIL + " = ?", new String[]{groupUid, email});
    }

    public SharingGroupMember getSharingGroupMemberObject(Context context, String groupUid, String email) {
        // Reads the first matching row only; null when none matches or no database is open.
        return readMember(getSharingGroupMember(context, groupUid, email));
    }

    /**
     * The other member of a group made for two (autocreated): the one whose email is not the one
     * given.
     */
    public SharingGroupMember getAutocreatedGroupMember(Context context, String groupUid, String email) {
        // In a group of two, the != filter leaves the other member; with more members, readMember
        // returns just the first row in query order.
        return readMember(queryRows(SharingGroupMember.TABLE_NAME, SharingGroupMember.COLUMN_NAME_SG_UID + " = ? AND "
                + SharingGroupMember.COLUMN_NAME_SG_MEMBER_EMAIL + " != ?", new String[]{groupUid, email}));
    }

    /**
     * Owns the cursor it gets and closes it through CursorUtils in every case, empty or not.
     */
    private static SharingGroupMember readMember(Cursor cursor) {
        SharingGroupMember member = null;
        if (cursor != null && cursor.moveToFirst()) {
            member = SharingGroupMember.fromCursor(cursor);
        }
        CursorUtils.close(cursor);
        return member;
    }

    public int getSharingGroupMembersCount(Context context, String groupUid) {
        // COUNT(*) yields one row, which count reads; 0 too when no database is open.
        return count("SELECT COUNT(*) FROM " + SharingGroupMember.TABLE_NAME + " WHERE "
                + SharingGroupMember.COLUMN_NAME_SG_UID + " = ?", groupUid);
    }

    /**
     * The uids of the groups made for two that the user is a member of; emergency groups only when
     * asked for.
     */
    public ArrayList<String> getSharingAutogroupsForUser(Context context, String email, boolean withEmergency) {
        // Joins groups to their members on group uid and keeps autocreated groups that have a
        // member row with the email. Without withEmergency, NO_EMERGENCY_SELECTION is appended
        // straight after " AND", so that constant must start with its own space. Empty list when
        // no database is open.
        Database database = mDatabaseProvider.get();
        ArrayList<String> uids = new ArrayList<>();
        if (database == null) {
            return uids;
        }
        Cursor cursor = database.getSQLiteDatabase().rawQuery("SELECT " + SharingGroup.TABLE_NAME + ".uid FROM "
                + SharingGroup.TABLE_NAME + " JOIN " + SharingGroupMember.TABLE_NAME + " ON " + SharingGroupMember.COLUMN_NAME_SG_UID
                + " = " + SharingGroup.TABLE_NAME + ".uid WHERE sharing_group_autocreated = 1 AND "
                + SharingGroupMember.COLUMN_NAME_SG_MEMBER_EMAIL + " = ?"
                + (withEmergency ? "" : " AND" + SharingGroup.NO_EMERGENCY_SELECTION), new String[]{email});
        // A new cursor sits before the first row, so moveToNext visits every row starting from the
        // first.
        while (cursor.moveToNext()) {
            uids.add(cursor.getString(0));
        }
        CursorUtils.close(cursor);
        return uids;
    }

    /**
     * The number of items of the type that the groups share, each item counted once.
     */
    public int getSharedItemCountForGroups(Context context, ArrayList<String> groupUids, ItemType2 type) {
        // An empty list returns 0 at once, since "IN ()" with no marks is not valid SQLite.
        if (groupUids.isEmpty()) {
            return 0;
        }
        // One mark per group uid: three groups give "?,?,?". The type ordinal is appended after
        // the uids to match the placeholder order, and VISIBLE_CONDITION follows "AND" directly,
        // so it needs its own leading space.
        StringBuilder marks = new StringBuilder("?");
        for (int i = 1; i < groupUids.size(); i++) {
            marks.append(",?");
        }
        List<String> args = new ArrayList<>(groupUids);
        args.add(String.valueOf(type.ordinal()));
        return count("SELECT COUNT(DISTINCT shared_item_item_uid) FROM " + SharedItem.TABLE_NAME
                + " WHERE shared_item_sharing_group_uid IN (" + marks + ") AND shared_item_item_type = ? AND"
                + SharedItem.VISIBLE_CONDITION, args.toArray(new String[0]));
    }

    public int getSharedItemsCountForGroupAndType(Context context, String groupUid, ItemType2 type) {
        ArrayList<String> groups = new ArrayList<>();
        groups.add(groupUid);
        // One-element list, so the count covers a single group.
        return getSharedItemCountForGroups(context, groups, type);
    }

    /**
     * The number of groups that share the item: only those still shown when visibleOnly, and
     * emergency groups only when withEmergency.
     */
    public int getSharingGroupCountForItem(Context context, String itemUid, ItemType2 type, boolean visibleOnly, boolean withEmergency) {
        // Counts the item's shared-item rows joined to their group. Each optional filter is
        // appended after " AND", and the two bound arguments are the item uid and the type
        // ordinal, in that order.
        return count("SELECT COUNT(*) FROM " + SharedItem.TABLE_NAME + " JOIN " + SharingGroup.TABLE_NAME + " ON "
                + SharingGroup.TABLE_NAME + ".uid = shared_item_sharing_group_uid WHERE shared_item_item_uid = ? AND shared_item_item_type = ?"
                + (visibleOnly ? " AND" + SharedItem.VISIBLE_CONDITION : "")
                + (withEmergency ? "" : " AND" + SharingGroup.NO_EMERGENCY_SELECTION), itemUid, String.valueOf(type.ordinal()));
    }

    public Cursor getCursorEmergencyBundleItemsForBundleAndType(Context context, String bundleUid, ItemType2 type) {
        // Rows of the bundle's items of one type, or null when no database is open; the caller
        // closes the cursor.
        return queryRows(EmergencyBundleItem.tableName, "emergency_bundle_uid = ? AND emergency_bundle_item_type = ?",
                new String[]{bundleUid, String.valueOf(type.ordinal())});
    }

    public SharingGroup getSharingGroup(Context context, String groupUid) {
        // First row with the uid, or null; the cursor is closed here.
        Cursor cursor = queryRows(SharingGroup.TABLE_NAME, "uid = ?", new String[]{groupUid});
        SharingGroup group = cursor != null && cursor.moveToFirst() ? SharingGroup.fromCursor(cursor) : null;
        CursorUtils.close(cursor);
        return group;
    }

    public Cursor getSharingGroups(Context context) {
        // Every group row, unfiltered; the caller closes the cursor.
        return queryRows(SharingGroup.TABLE_NAME, null, null);
    }

    public Cursor getSharingGroupMembers(Context context, String groupUid) {
        return queryRows(SharingGroupMember.TABLE_NAME, SharingGroupMember.COLUMN_NAME_SG_UID + " = ?", new String[]{groupUid});
    }

    /** No sharing (emergency groups aside) that the user takes part in: the sharing center shows its empty screen. */
    public boolean shouldDisplayEmptyScreenForSharing(Context context, String username) {
        return countGroupsOfMember(username, SharingGroup.NO_EMERGENCY_SELECTION) == 0;
    }

    /** No emergency contact, trusted or trusting, for the user: the emergency center shows its empty screen. */
    public boolean shouldDisplayEmptyScreenForEmergency(Context context, String username) {
        return countGroupsOfMember(username, SharingGroup.EMERGENCY_ENABLED_SELECTION) == 0;
    }

    /**
     * Counts groups joined to a member row for the email that pass selection and
     * VISIBLE_STATE_SELECTION. The parts are joined as " AND" + selection + "AND", so selection
     * must end with a space and VISIBLE_STATE_SELECTION must begin with one.
     */
    private int countGroupsOfMember(String email, String selection) {
        return count("SELECT COUNT(*) FROM " + SharingGroup.TABLE_NAME + " JOIN " + SharingGroupMember.TABLE_NAME + " ON "
                + SharingGroupMember.COLUMN_NAME_SG_UID + " = " + SharingGroup.TABLE_NAME + ".uid WHERE "
                + SharingGroupMember.COLUMN_NAME_SG_MEMBER_EMAIL + " = ? AND" + selection + "AND" + SharingGroup.VISIBLE_STATE_SELECTION, email);
    }

    /** The names of the user's identities, to offer as a card's or an account's owner. */
    public List<String> getIdentities(Context context) {
        List<String> names = new ArrayList<>();
        Cursor cursor = queryRows(ItemType2.Identity.name(), DataIdentifier.SHOW_LIST, null);
        // Identities whose getFullName is null are left out, so the list can be shorter than the
        // rows; it is empty when no database is open.
        while (cursor != null && cursor.moveToNext()) {
            String name = Identity.fromCursor(cursor).getFullName();
            if (name != null) {
                names.add(name);
            }
        }
        CursorUtils.close(cursor);
        return names;
    }

    public Identity getFirstIdentity(Context context) {
        Cursor cursor = queryRows(ItemType2.Identity.name(), DataIdentifier.SHOW_LIST, null);
        // The first shown identity in query order, or null.
        Identity identity = cursor != null && cursor.moveToFirst() ? Identity.fromCursor(cursor) : null;
        CursorUtils.close(cursor);
        return identity;
    }

    /** Whether a login for the website with the login name is stored already. */
    public boolean isCredentialAlreadyExisting(Context context, String url, String login) {
        // String.valueOf turns a null url or login into the text "null", so no bound argument is
        // null; both must match exactly.
        return count("SELECT COUNT(*) FROM Authentifiant WHERE url = ? AND auth_login = ? AND " + DataIdentifier.SHOW_LIST,
                String.valueOf(url), String.valueOf(login)) > 0;
    }

    /** The logins whose password another login uses too, and the number of such passwords. */
    public int[] getReusedPasswordArray(Context context) {
        // Index 0 counts shown logins whose non-empty password appears on more than one shown
        // login; index 1 counts those distinct passwords. With A and B sharing p1, C, D and E
        // sharing p2, and F unique, the result is {5, 2}.
        String reused = "FROM Authentifiant WHERE " + DataIdentifier.SHOW_LIST + " AND auth_password IN (SELECT auth_password FROM Authentifiant WHERE "
                + DataIdentifier.SHOW_LIST + " AND length(auth_password) > 0 GROUP BY auth_password HAVING COUNT(*) > 1)";
        return new int[]{count("SELECT COUNT(*) " + reused), count("SELECT COUNT(DISTINCT auth_password) " + reused)};
    }

    /**
     * All columns, no grouping or order; null when no database is open. The caller owns and must
     * close the cursor.
     */
    private Cursor queryRows(String table, String where, String[] args) {
        Database database = mDatabaseProvider.get();
        return database == null ? null : database.query(table, null, where, args, null);
    }

    /**
     * Runs a single-value query and returns the first column of the first row, or 0 when there is
     * no row or no database; args bind to the ? marks in order.
     */
    private int count(String sql, String... args) {
        Database database = mDatabaseProvider.get();
        if (database == null) {
            return 0;
        }
        Cursor cursor = database.getSQLiteDatabase().rawQuery(sql, args);
        int count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
        CursorUtils.close(cursor);
        return count;
    }

    /**
     * Reads the cursor's current row as an item of the type.
     */
    static DataIdentifier fromCursor(Cursor cursor, ItemType2 type) {
        // Types without a case here fall to default and give null, so lookups of those types look
        // like a missing row.
        switch (type) {
            case Authentifiant: return Authentifiant.fromCursor(cursor);
            case Identity: return Identity.fromCursor(cursor);
            case Email: return Email.fromCursor(cursor);
            case Address: return Address.fromCursor(cursor);
            case DriverLicence: return DriverLicence.fromCursor(cursor);
            case IdCard: return IdCard.fromCursor(cursor);
            case Passport: return Passport.fromCursor(cursor);
            case PaymentCreditCard: return PaymentCreditCard.fromCursor(cursor);
            case PaymentPaypal: return PaymentPaypal.fromCursor(cursor);
            case BankStatement: return BankStatement.fromCursor(cursor);
            case Phone: return Phone.fromCursor(cursor);
            case FiscalStatement: return FiscalStatement.fromCursor(cursor);
            case Company: return Company.fromCursor(cursor);
            case SocialSecurityStatement: return SocialSecurityStatement.fromCursor(cursor);
            case CallaFen: return CallaFen.fromCursor(cursor);
            case PersonalWebsite: return PersonalWebsite.fromCursor(cursor);
            case GeneratedPassword: return GeneratedPassword.fromCursor(cursor);
            case AuthCategory: return AuthCategory.fromCursor(cursor);
            case CallaFenCategory: return CallaFenCategory.fromCursor(cursor);
            default: return null;
        }
    }
}
