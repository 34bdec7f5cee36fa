/*
 * Checks the vault item table together with its saver and query classes, and the per-account vault
 * that login sets up. Items are built from sync objects and saved through DataSaverImpl. They are
 * read back through VaultDataQueryImpl or CollectionDataQueryImpl with filters, and all of these
 * share one table. The tests cover storing each kind of item, turning stored data into summaries,
 * and hiding deleted items from queries while the table keeps them. They also cover finding
 * collections by name, space and member item, and switching vault and last sync time when a second
 * account registers and the first one unlocks again.
 */
package com.dorlezo.storage.userdata.accessor

import android.database.sqlite.SQLiteDatabase
import com.dorlezo.core.domain.SyncState
import com.dorlezo.cryptography.toObfuscatedByteArray
import com.dorlezo.login.LoginActivity
import com.dorlezo.storage.userdata.Database
import com.dorlezo.storage.userdata.accessor.dagger.UserDataAccessorModule
import com.dorlezo.storage.userdata.accessor.filter.CollectionFilter
import com.dorlezo.storage.userdata.accessor.filter.vaultFilter
import com.dorlezo.teamspaces.model.TeamSpace
import com.dorlezo.vault.model.newCollection
import com.dorlezo.vault.model.newVaultItem
import com.dorlezo.vault.model.toCollectionVaultItem
import com.dorlezo.vault.model.withSyncObject
import com.dorlezo.vault.summary.SummaryObject
import com.dorlezo.vault.summary.toSummary
import com.dorlezo.xml.XmlObfuscatedValue
import com.dorlezo.xml.domain.SyncObject
import com.dorlezo.xml.domain.SyncObjectType
import com.dorlezo.xml.domain.utils.putOrRemove
import com.dorlezo.xml.toItemNode
import dagger.hilt.android.EntryPointAccessors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VaultDataAccessTest {
    /**
     * SQLiteDatabase.create(null) gives an in-memory database, and JUnit makes a new instance per
     * test, so each test starts with an empty table that saver and query share.
     */
    private val table = VaultItemTable(Database(SQLiteDatabase.create(null)))
    private val saver = DataSaverImpl(table)
    private val query = VaultDataQueryImpl(table)

    @Test
    fun eachKindIsStoredReadAndDeleted() {
        // One item each of five kinds; the card, passport and identity set their fields through
        // the raw data map instead of builder properties.
        val items = listOf(
            newVaultItem(SyncObject.Authentifiant.Builder().apply { login = "ann"; password = XmlObfuscatedValue("s3cret") }.build()),
            newVaultItem(SyncObject.CallaFen.Builder().apply { title = "Wifi"; content = "code 1234" }.build()),
            newVaultItem(SyncObject.PaymentCreditCard.Builder().apply { data.putOrRemove("CardNumber", "4111111111111111".toItemNode()) }.build()),
            newVaultItem(SyncObject.Passport.Builder().apply { data.putOrRemove("Number", "P123".toItemNode()) }.build()),
            newVaultItem(SyncObject.Identity.Builder().apply { data.putOrRemove("FirstName", "Ann".toItemNode()) }.build())
        )
        // One save call takes the whole list and returns true.
        assertTrue(saver.save(items))

        // query returns a single item or null; the password reads back as the same text it was
        // saved with.
        val credential = query.query(vaultFilter { filterByDataType(SyncObjectType.AUTHENTIFIANT) })!!
        assertEquals("s3cret", (credential.syncObject as SyncObject.Authentifiant).password.toString())
        // The card summary shows only the last four digits of the number: the saved number ends in
        // 1111.
        assertEquals("1111", query.query(vaultFilter { specificUid(items[2].uid) })!!.toSummary<SummaryObject.PaymentCreditCard>().cardNumberLastFourDigits)
        // With only a first name set, the identity's full name is that first name alone.
        assertEquals("Ann", query.query(vaultFilter { specificUid(items[4].uid) })!!.toSummary<SummaryObject.Identity>().fullName)

        // Saving copies of the same items marked Deleted replaces their state rather than adding
        // rows.
        saver.save(items.map { item -> item.copyWithAttrs { it.syncState = SyncState.Deleted } })
        // The default filter leaves deleted items out, so nothing is returned.
        assertEquals(emptyList<Any>(), query.queryAll(vaultFilter { }))
        // The table still holds all five items, each in the Deleted state.
        assertEquals(5, table.readInStates(SyncState.Deleted).size)
    }

    @Test
    fun collectionsAreFoundByItemNameAndSpace() {
        // The note is in the space "team", and the collection saved below is in the same space and
        // lists it.
        val note = newVaultItem(SyncObject.CallaFen.Builder().apply { spaceId = "team" }.build())
        val collections = CollectionDataQueryImpl(table)
        saver.save(newCollection("team", "Work", listOf(note.toCollectionVaultItem())))

        // A filter on the personal space finds nothing, because the collection lives in the team
        // space.
        val found = collections.queryByName("Work", CollectionFilter().apply { filterBySpace(TeamSpace.Personal) })
        assertNull(found)
        // Without a space filter, the name alone finds the collection.
        val work = collections.queryByName("Work")!!
        // A filter on a member item finds every collection that lists that note.
        assertEquals(listOf("Work"), collections.queryAll(CollectionFilter().apply { vaultItems = note.toCollectionVaultItem() }).map { it.name })

        // Saving the collection again with an empty item list removes the link, so the same member
        // filter then finds nothing.
        saver.save(work.withSyncObject { vaultItems = emptyList() })
        assertEquals(emptyList<Any>(), collections.queryAll(CollectionFilter().apply { vaultItems = note.toCollectionVaultItem() }))
    }

    /** Each account on the device has its own vault and sync time: a second one starts empty, the first finds its items again. */
    @Test
    fun eachAccountHasItsOwnVault() {
        val app = RuntimeEnvironment.getApplication()
        val userStorage = EntryPointAccessors.fromApplication(app, LoginActivity.LoginEntryPoint::class.java).userStorage()
        val vault = UserDataAccessorModule.provideVaultItemTable(app)
        // Registering the first account opens its vault; the item and sync time 42 are written
        // there.
        userStorage.saveRegisteredUserDevice("ann@example.com", "access", "secret", "password 1".toObfuscatedByteArray())
        DataSaverImpl(vault).save(newVaultItem(SyncObject.CallaFen.Builder().apply { title = "Wifi" }.build()))
        vault.lastSyncTimestamp = 42

        // Registering a second account switches the same table object to an empty vault whose sync
        // time is 0.
        userStorage.saveRegisteredUserDevice("bob@example.com", "access", "secret", "password 2".toObfuscatedByteArray())
        assertEquals(emptyList<Any>(), VaultDataQueryImpl(vault).queryAll(vaultFilter { }))
        assertEquals(0L, vault.lastSyncTimestamp)

        // Unlocking the first account with its password brings back its one item and its sync time
        // of 42.
        userStorage.unlock("ann@example.com", "password 1".toObfuscatedByteArray())
        assertEquals(1, VaultDataQueryImpl(vault).queryAll(vaultFilter { }).size)
        assertEquals(42L, vault.lastSyncTimestamp)
    }
}
