/*
 * Checks that `BreachServiceImpl` pages breaches by revision and that a fetched breach is stored
 * as an alert over the credentials it hits. After fetching, the test applies
 * `BreachVaultFilterAction` to a vault filter to find the hit credential. `BreachSyncObjectCopier`
 * fills a new `SecurityBreach` from that result, the item is saved, and it is read back.
 */
package com.dorlezo.breach

import android.database.sqlite.SQLiteDatabase
import com.dorlezo.core.createTestUser
import com.dorlezo.server.api.ServerApiTestComponent
import com.dorlezo.server.api.endpoints.breachesqa.QaCreateBreachService
import com.dorlezo.session.SessionManager
import com.dorlezo.storage.userdata.Database
import com.dorlezo.storage.userdata.accessor.DataSaverImpl
import com.dorlezo.storage.userdata.accessor.VaultDataQueryImpl
import com.dorlezo.storage.userdata.accessor.VaultItemTable
import com.dorlezo.storage.userdata.accessor.filter.VaultFilter
import com.dorlezo.vault.model.newVaultItem
import com.dorlezo.xml.domain.SyncObject
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A breach published on the stand-in server becomes a breach alert over the credentials it hits. */
@RunWith(RobolectricTestRunner::class)
class BreachServiceImplTest {
    private val component = ServerApiTestComponent.startWithServer()
    private val endpoints = component.dorlezoApi().endpoints

    @Test
    fun newBreachesAfterTheKnownRevisionBecomeAlerts() = runBlocking {
        val sessions = SessionManager().apply { session = createTestUser(component, "ann@mail.example") }
        val service = BreachServiceImpl(Gson(), endpoints.breaches.getBreachesService,
            object : GetFileBreachesService {
                override suspend fun execute(url: String) = error("no file to download")
            }, Dispatchers.IO, sessions)
        endpoints.breachesqa.qaCreateBreachService.execute(QaCreateBreachService.Request("""{"id":"b1","name":"Shop","domains":["shop.example"],"status":"live"}"""))

        // On the first sync in an unlock, the service returns null breaches even though one is
        // published, which is distinct from an empty list.
        assertEquals(null, service.getBreaches(0, isFirstSyncInUnlock = true).breaches)
        val result = service.getBreaches(0, isFirstSyncInUnlock = false)
        val breach = result.breaches!!.single().breach
        // Starting from revision 0, the single published breach comes back with revision 1.
        assertEquals(1, result.revision)
        // Asking again from the returned revision yields an empty list rather than null, since
        // nothing is newer.
        assertEquals(emptyList<Any>(), service.getBreaches(result.revision, isFirstSyncInUnlock = false).breaches)

        val table = VaultItemTable(Database(SQLiteDatabase.create(null)))
        val credential = newVaultItem(SyncObject.Authentifiant.Builder().apply { url = "https://shop.example" }.build())
        DataSaverImpl(table).save(credential)
        // The filter action restricts the query to the listed uids, so `hit` holds only the saved
        // credential.
        val hit = VaultDataQueryImpl(table).queryAll(VaultFilter().apply { BreachVaultFilterAction(arrayListOf(credential.uid), 0).invoke(this) })
        val alert = newVaultItem(SyncObject.SecurityBreach.Builder().apply {
            // The copier writes the hit uids, PENDING status, the breach id and a revision of 1
            // into the builder.
            BreachSyncObjectCopier(hit.map { it.uid }.toSet(), SyncObject.SecurityBreach.Status.PENDING, breach.id, 1).invoke(this)
        }.build()).copyWithAttrs { BreachVaultFilterAction(breach, 1).invoke(it) }
        DataSaverImpl(table).save(alert)

        // `query` returns one match; the `!!` fails the test if no alert of that type was stored.
        val stored = VaultDataQueryImpl(table).query(VaultFilter().apply { filterByDataType(alert.syncObjectType) })!!.syncObject as SyncObject.SecurityBreach
        assertEquals("b1", stored.breachId)
        assertEquals("[\"${credential.uid}\"]", stored.leakedPasswords.toString())
    }
}
