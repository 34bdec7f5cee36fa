/*
 * Stores the vault's items in one SQLite table. Each row holds an item's sync object as XML, next
 * to its uid, type, sync state, local view and use data, and sharing fields. VaultItemTable does
 * all the reading and writing and creates its two tables the first time each Database is used. The
 * query, save, collection, counter and credential implementations each go through it. Rows are
 * filtered in SQL by state, type and uid, and in memory by space. A save runs in one transaction,
 * and a credential whose password changed is re-dated, logged in its change history and announced
 * by an event once the write succeeds.
 */
package com.dorlezo.storage.userdata.accessor

import android.content.ContentValues
import com.dorlezo.core.domain.SyncState
import com.dorlezo.events.AppEvents
import com.dorlezo.events.PasswordChangedEvent
import com.dorlezo.storage.userdata.Database
import com.dorlezo.storage.userdata.accessor.filter.CollectionFilter
import com.dorlezo.storage.userdata.accessor.filter.CounterFilter
import com.dorlezo.storage.userdata.accessor.filter.GenericFilter
import com.dorlezo.storage.userdata.accessor.filter.VaultFilter
import com.dorlezo.teamspaces.model.TeamSpace
import com.dorlezo.vault.model.VaultItem
import com.dorlezo.vault.summary.SummaryObject
import com.dorlezo.vault.summary.toSummary
import com.dorlezo.xml.domain.SyncObject
import com.dorlezo.xml.domain.SyncObjectType
import com.dorlezo.xmlconverter.SyncObjectXmlConverter
import java.time.Instant
import javax.inject.Inject

/**
 * Reads go through VaultItemTable.read, so items in the Deleted state are never returned.
 */
interface VaultDataQuery {
    /** The first item that the filter keeps, or null. */
    fun query(filter: VaultFilter): VaultItem<*>?

    fun queryAll(filter: VaultFilter): List<VaultItem<*>>
}

/**
 * save(item) is a one-item list save, so both overloads share the list version's transaction and
 * password handling.
 */
interface DataSaver {
    /** Stores the items; an item marked deleted stays until the sync has sent its removal. */
    fun save(item: VaultItem<*>): Boolean = save(listOf(item))

    fun save(items: List<VaultItem<*>>): Boolean
}

/**
 * The default CollectionFilter is built anew on each call that leaves the filter out.
 */
interface CollectionDataQuery {
    fun queryAll(filter: CollectionFilter = CollectionFilter()): List<SummaryObject.Collection>

    fun queryByName(name: String, filter: CollectionFilter = CollectionFilter()): VaultItem<SyncObject.Collection>?

    fun queryByIds(ids: List<String>): List<VaultItem<SyncObject.Collection>>
}

/**
 * Counts the items that the filter keeps; deleted items are not counted.
 */
interface DataCounter {
    fun count(filter: CounterFilter): Int
}

/**
 * One entry per credential; a credential with no password gives an empty string.
 */
interface CredentialDataQuery {
    /** The passwords of the vault's credentials, empty ones included. */
    fun queryAllPasswords(): List<String>
}

/**
 * The table of the vault items: one row an item, its sync object stored as its sync XML; in the
 * database that [userDatabase] gives at each use (the user's own, see UserDataAccessorModule).
 */
class VaultItemTable(private val userDatabase: () -> Database) {
    /**
     * Uses the same Database on every access.
     */
    constructor(database: Database) : this({ database })

    /**
     * Holds each Database that has already had its tables created. A set of Database instances
     * compares them by identity, so a new Database made when the user's storage is reopened is set
     * up again, which IF NOT EXISTS keeps harmless.
     */
    private val created = mutableSetOf<Database>()

    /**
     * The getter calls userDatabase on every access, so the table follows whichever database the
     * supplier returns at that moment.
     */
    private val database: Database
        get() = userDatabase().also {
            // Locks the set so that two threads using the same new Database do not both run the
            // creation statements or modify the set at once.
            synchronized(created) {
                if (created.add(it)) {
                    it.sqLiteDatabase.execSQL(CREATE_TABLE)
                    it.sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS $TABLE_SYNC (timestamp INTEGER)")
                }
            }
        }

    /** The server time of the last sync of these items, in epoch milliseconds; 0 before any. */
    var lastSyncTimestamp: Long
        get() = database.query(TABLE_SYNC, null, null, null, null).use { if (it.moveToFirst()) it.getLong(0) else 0L }
        set(value) {
            // The setter deletes every row before inserting, so the table holds one row and the
            // getter's first row is the current timestamp.
            database.delete(TABLE_SYNC, null, null)
            database.insert(TABLE_SYNC, ContentValues().apply { put("timestamp", value) })
        }

    /** The stored items that [filter] keeps, deleted ones left out. */
    fun read(filter: GenericFilter): List<VaultItem<*>> {
        // Rows in the Deleted state are always left out. The type and uid filters add one
        // placeholder per value. For example, two types and one uid give "syncState != ? AND type
        // IN (?,?) AND uid IN (?)" with the arguments Deleted, type1, type2, uid.
        val selection = StringBuilder("$COLUMN_SYNC_STATE != ?")
        val args = mutableListOf(SyncState.Deleted.name)
        filter.dataTypes?.let { types ->
            selection.append(" AND $COLUMN_TYPE IN (").append(types.joinToString(",") { "?" }).append(")")
            args += types.map { it.typeName }
        }
        filter.uidFilter?.let { uids ->
            selection.append(" AND $COLUMN_UID IN (").append(uids.uids.joinToString(",") { "?" }).append(")")
            args += uids.uids
        }
        // The space filter runs after every matching row has been decoded from XML, because the
        // space id exists only inside the sync object.
        return readRows(selection.toString(), args.toTypedArray()).filter { filter.space.keeps(it) }
    }

    /** Every stored item in [states], deleted ones included. */
    fun readInStates(vararg states: SyncState): List<VaultItem<*>> =
        readRows("$COLUMN_SYNC_STATE IN (" + states.joinToString(",") { "?" } + ")", states.map { it.name }.toTypedArray())

    /**
     * Each row's XML is parsed into its sync object. A viewed date of 0 or less reads as null, and
     * any non-zero dirty flag reads as true. The cursor is closed by use once the list is built.
     */
    private fun readRows(selection: String, args: Array<String>): List<VaultItem<*>> =
        database.query(TABLE, null, selection, args, null).use { cursor ->
            generateSequence { if (cursor.moveToNext()) cursor else null }.map {
                VaultItem(
                    SyncObjectXmlConverter.fromXml(it.getString(it.getColumnIndexOrThrow(COLUMN_XML))),
                    SyncState.valueOf(it.getString(it.getColumnIndexOrThrow(COLUMN_SYNC_STATE))),
                    it.getLong(it.getColumnIndexOrThrow(COLUMN_LOCALLY_VIEWED)).takeIf { date -> date > 0 }?.let(Instant::ofEpochSecond),
                    it.getLong(it.getColumnIndexOrThrow(COLUMN_LOCALLY_USED)),
                    it.getString(it.getColumnIndexOrThrow(COLUMN_SHARING_PERMISSION)),
                    it.getInt(it.getColumnIndexOrThrow(COLUMN_DIRTY_SHARED)) != 0
                )
            }.toList()
        }

    /**
     * Writes all the items in one transaction and returns true when every row was written; an
     * empty list writes nothing and returns true.
     */
    fun write(items: List<VaultItem<*>>): Boolean {
        val db = database.sqLiteDatabase
        db.beginTransaction()
        try {
            items.forEach { item ->
                val values = ContentValues().apply {
                    put(COLUMN_UID, item.uid)
                    put(COLUMN_TYPE, item.syncObjectType.typeName)
                    put(COLUMN_SYNC_STATE, item.syncState.name)
                    put(COLUMN_XML, SyncObjectXmlConverter.toXml(item.syncObject))
                    // A missing viewed date is stored as 0, which readRows reads back as null.
                    put(COLUMN_LOCALLY_VIEWED, item.locallyViewedDate?.epochSecond ?: 0L)
                    put(COLUMN_LOCALLY_USED, item.locallyUsedCount)
                    put(COLUMN_SHARING_PERMISSION, item.sharingPermission)
                    put(COLUMN_DIRTY_SHARED, if (item.hasDirtySharedField) 1 else 0)
                }
                // CONFLICT_REPLACE swaps out the whole row that has the same uid primary key. On a
                // failed insert the method returns before setTransactionSuccessful, so
                // endTransaction in the finally block rolls back every row written earlier in the
                // call.
                if (database.insertWithOnConflict(TABLE, null, values, android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE) == -1L) return false
            }
            db.setTransactionSuccessful()
            return true
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Removes the row outright, unlike a save in the Deleted state, which keeps it.
     */
    fun delete(uid: String) {
        database.delete(TABLE, "$COLUMN_UID = ?", arrayOf(uid))
    }

    /**
     * A null space keeps every item. Otherwise the item's spaceId, with null read as empty, must
     * equal the team id.
     */
    private fun TeamSpace?.keeps(item: VaultItem<*>): Boolean = when (this) {
        null -> true
        else -> item.syncObject.spaceId.orEmpty() == teamId
    }

    companion object {
        const val TABLE = "VaultItems"
        private const val TABLE_SYNC = "VaultSync"
        private const val COLUMN_UID = "uid"
        private const val COLUMN_TYPE = "type"
        private const val COLUMN_SYNC_STATE = "syncState"
        private const val COLUMN_XML = "xml"
        private const val COLUMN_LOCALLY_VIEWED = "locallyViewedDate"
        private const val COLUMN_LOCALLY_USED = "locallyUsedCount"
        private const val COLUMN_SHARING_PERMISSION = "sharingPermission"
        private const val COLUMN_DIRTY_SHARED = "hasDirtySharedField"
        /**
         * The uid is the primary key, so each item has at most one row, and a write with the same
         * uid replaces it.
         */
        const val CREATE_TABLE = "CREATE TABLE IF NOT EXISTS $TABLE ($COLUMN_UID TEXT PRIMARY KEY, $COLUMN_TYPE TEXT NOT NULL, " +
            "$COLUMN_SYNC_STATE TEXT NOT NULL, $COLUMN_XML TEXT NOT NULL, $COLUMN_LOCALLY_VIEWED INTEGER, " +
            "$COLUMN_LOCALLY_USED INTEGER, $COLUMN_SHARING_PERMISSION TEXT, $COLUMN_DIRTY_SHARED INTEGER)"
    }
}

class VaultDataQueryImpl @Inject constructor(private val table: VaultItemTable) : VaultDataQuery {
    /**
     * Reads and decodes everything the filter keeps, then returns the first item, in the table's
     * row order.
     */
    override fun query(filter: VaultFilter): VaultItem<*>? = queryAll(filter).firstOrNull()

    override fun queryAll(filter: VaultFilter): List<VaultItem<*>> = table.read(filter)
}

class DataSaverImpl @Inject constructor(
    private val table: VaultItemTable,
    private val appEvents: AppEvents?,
    private val dataChangeHistorySaver: DataChangeHistorySaver? = null
) : DataSaver {
    /**
     * With no events and no change-history saver, password changes are still re-dated but are
     * neither recorded nor posted.
     */
    constructor(table: VaultItemTable) : this(table, null)

    override fun save(items: List<VaultItem<*>>): Boolean {
        // A credential saved with another password than it had is dated with that change, unless its
        // caller dated it, and the change is posted once the items are written, the password it had
        // kept in its change history.
        val changed = mutableListOf<Pair<SyncObject.Authentifiant, SyncObject.Authentifiant>>()
        // The stored version is read by uid with the Deleted state excluded, so a new credential,
        // or one stored as deleted, counts as having no previous password. Two null passwords
        // count as unchanged. For example, stored password "a" with date T and incoming "b" with
        // date T gets the current time; incoming "b" with date T2 keeps T2.
        val dated = items.map { item ->
            val credential = item.syncObject as? SyncObject.Authentifiant ?: return@map item
            val stored = table.read(VaultFilter().apply { specificUid(item.uid) }).firstOrNull()?.syncObject as? SyncObject.Authentifiant
            if (stored == null || stored.password?.toString() == credential.password?.toString()) return@map item
            changed += stored to credential
            if (credential.modificationDatetime != stored.modificationDatetime) return@map item
            VaultItem(credential.toBuilder().apply { modificationDatetime = Instant.now() }.build(), item.syncState,
                item.locallyViewedDate, item.locallyUsedCount, item.sharingPermission, item.hasDirtySharedField)
        }
        // The history and the event follow only a successful write. One PasswordChangedEvent is
        // posted however many credentials changed, after every change has gone to the history
        // saver.
        return table.write(dated).also {
            if (it && changed.isNotEmpty()) {
                changed.forEach { (old, new) -> dataChangeHistorySaver?.saveChanges(old, new) }
                appEvents?.post(PasswordChangedEvent())
            }
        }
    }
}

/**
 * The read result is cast to collections without checking each element, so the filter must keep
 * collection rows only.
 */
@Suppress("UNCHECKED_CAST")
class CollectionDataQueryImpl @Inject constructor(private val table: VaultItemTable) : CollectionDataQuery {
    /**
     * A null vaultItems filter keeps every collection. Otherwise a collection is kept when one of
     * its entries has the wanted item's id.
     */
    private fun collections(filter: CollectionFilter): List<VaultItem<SyncObject.Collection>> =
        (table.read(filter) as List<VaultItem<SyncObject.Collection>>).filter { item ->
            val wanted = filter.vaultItems ?: return@filter true
            item.syncObject.vaultItems.orEmpty().any { it.id == wanted.id }
        }

    override fun queryAll(filter: CollectionFilter): List<SummaryObject.Collection> = collections(filter).map { it.toSummary() }

    /**
     * Returns the first collection whose name equals the given one exactly, after the filter has
     * been applied.
     */
    override fun queryByName(name: String, filter: CollectionFilter): VaultItem<SyncObject.Collection>? =
        collections(filter).firstOrNull { it.syncObject.name == name }

    /**
     * Builds a fresh filter limited to these uids, so no other criteria apply.
     */
    override fun queryByIds(ids: List<String>): List<VaultItem<SyncObject.Collection>> =
        collections(CollectionFilter().apply { filterByUids(ids.toTypedArray()) })
}

class DataCounterImpl @Inject constructor(private val table: VaultItemTable) : DataCounter {
    /**
     * Counts by reading and decoding every matching row.
     */
    override fun count(filter: CounterFilter): Int = table.read(filter).size
}

/**
 * The cast relies on the filter keeping only Authentifiant rows; a null password is mapped to an
 * empty string.
 */
class CredentialDataQueryImpl @Inject constructor(private val table: VaultItemTable) : CredentialDataQuery {
    override fun queryAllPasswords(): List<String> =
        table.read(VaultFilter().apply { filterByDataType(SyncObjectType.AUTHENTIFIANT) })
            .map { (it.syncObject as SyncObject.Authentifiant).password?.toString().orEmpty() }
}
