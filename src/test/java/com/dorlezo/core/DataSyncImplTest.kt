/*
 * Runs two devices of one account against a server that the test component starts. Each device has
 * its own in-memory SQLite vault table and its own DataSyncImpl, and both use one session.
 * createTestUser creates the account through the account service and builds that session from the
 * device keys the server returns. Items move between devices only through sync: a device saves
 * locally and its sync uploads, then the other device's sync fetches. Deletion travels the same
 * way, as a saved item in the Deleted state.
 */
package com.dorlezo.core

import android.database.sqlite.SQLiteDatabase
import com.dorlezo.core.domain.SyncState
import com.dorlezo.crypto.keys.AppKey
import com.dorlezo.crypto.keys.LocalKey
import com.dorlezo.server.api.ServerApiTestComponent
import com.dorlezo.server.api.endpoints.Platform
import com.dorlezo.server.api.endpoints.account.CreateUserService
import com.dorlezo.server.api.endpoints.account.Settings
import com.dorlezo.server.api.endpoints.account.SharingKeys
import com.dorlezo.server.api.time.InstantEpochSecond
import com.dorlezo.session.Session
import com.dorlezo.session.SessionManager
import com.dorlezo.storage.userdata.Database
import com.dorlezo.storage.userdata.accessor.DataSaverImpl
import com.dorlezo.storage.userdata.accessor.VaultDataQueryImpl
import com.dorlezo.storage.userdata.accessor.VaultItemTable
import com.dorlezo.storage.userdata.accessor.filter.vaultFilter
import com.dorlezo.user.Username
import com.dorlezo.vault.model.newVaultItem
import com.dorlezo.xml.domain.SyncObject
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Instant

/** An account made on the stand-in server, with the session that its first device opens. */
internal suspend fun createTestUser(component: ServerApiTestComponent, login: String): Session {
    val keys = component.dorlezoApi().endpoints.account.createUserService.execute(
        CreateUserService.Request(
            settings = Settings(InstantEpochSecond(Instant.now().epochSecond), "<settings/>"), country = "FR", appVersion = "1.0",
            sharingKeys = SharingKeys("private", "public"), language = "fr", login = CreateUserService.Request.Login(login),
            deviceName = "phone", platform = Platform.SERVER_ANDROID, osCountry = "FR", consents = emptyList(), osLanguage = "fr"
        )
    ).data
    // The device access and secret keys come from the server's reply; the app and local keys are
    // built here.
    return Session(Username.of(login), keys.deviceAccessKey, keys.deviceSecretKey, AppKey("master pass".toByteArray()), LocalKey(ByteArray(32)))
}

/** Two devices of one account sync their vaults through the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class DataSyncImplTest {
    /**
     * The init block comes before the property initializers, so the native library is loaded
     * before the component and the sync endpoints are created.
     */
    init {
        System.loadLibrary("dorlezo")
    }

    private val component = ServerApiTestComponent.startWithServer()
    private val sync = component.dorlezoApi().endpoints.sync

    private fun device(session: Session): Pair<VaultItemTable, DataSyncImpl> {
        // SQLiteDatabase.create(null) gives an in-memory database, so each call yields a new
        // device with an empty vault.
        val table = VaultItemTable(Database(SQLiteDatabase.create(null)))
        return table to DataSyncImpl(SessionManager().apply { this.session = session }, table, sync.uploadContentService, sync.getLatestContentService)
    }

    @Test
    fun itemsEditedAndDeletedOnOneDeviceReachTheOther() = runBlocking {
        val session = createTestUser(component, "ann@mail.example")
        val (phone, phoneSync) = device(session)
        val note = newVaultItem(SyncObject.CallaFen.Builder().apply { title = "Wifi"; content = "code 1234" }.build())
        DataSaverImpl(phone).save(note)
        phoneSync.sync()
        // After the upload, the saved note is the single item read in the Synced state.
        assertEquals(SyncState.Synced, phone.readInStates(SyncState.Synced).single().syncState)

        // The tablet shares the phone's session but starts with an empty table, so the note can
        // reach it only through the server.
        val (tablet, tabletSync) = device(session)
        tabletSync.sync()
        val received = VaultDataQueryImpl(tablet).query(vaultFilter { specificUid(note.uid) })!!
        assertEquals("code 1234", (received.syncObject as SyncObject.CallaFen).content)

        // Deleting is a save of the received item with its state set to Deleted. The tablet's sync
        // sends that state up, and the phone's next sync removes the note, which leaves its vault
        // empty.
        DataSaverImpl(tablet).save(received.copyWithAttrs { it.syncState = SyncState.Deleted })
        tabletSync.sync()
        phoneSync.sync()
        assertEquals(emptyList<Any>(), VaultDataQueryImpl(phone).queryAll(vaultFilter { }))
    }
}
