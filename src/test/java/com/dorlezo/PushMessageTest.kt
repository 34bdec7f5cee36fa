/*
 * Runs two devices of one test account against a test server. The "tablet" is an in-memory
 * database with its own DataSyncImpl, and the phone is the app's own vault table. Each step saves
 * a titled item on the tablet and uploads it, delivers a push message to the phone, and then reads
 * the phone's titles to see whether the push made it download. The legacy push is delivered first
 * without and then with the Play services package present, and a Firebase message follows.
 */
package com.dorlezo

import android.content.Intent
import android.content.pm.PackageInfo
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.os.Looper
import com.dorlezo.core.DataSyncImpl
import com.dorlezo.core.createTestUser
import com.dorlezo.dagger.singleton.SingletonProvider
import com.dorlezo.server.api.ServerApiTestComponent
import com.dorlezo.session.SessionManager
import com.dorlezo.storage.userdata.Database
import com.dorlezo.storage.userdata.accessor.DataSaverImpl
import com.dorlezo.storage.userdata.accessor.VaultDataQueryImpl
import com.dorlezo.storage.userdata.accessor.VaultItemTable
import com.dorlezo.storage.userdata.accessor.dagger.UserDataAccessorModule
import com.dorlezo.storage.userdata.accessor.filter.vaultFilter
import com.dorlezo.util.SessionState
import com.dorlezo.vault.model.newVaultItem
import com.dorlezo.xml.domain.SyncObject
import com.google.android.gcm.GCMBaseIntentService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A push message, legacy or Firebase, makes this device sync what the account's other device changed. */
@RunWith(RobolectricTestRunner::class)
class PushMessageTest {
    init {
        // Kotlin runs init blocks and property initializers in declaration order, so the native
        // library is loaded before the server component below starts.
        System.loadLibrary("dorlezo")
    }

    private val component = ServerApiTestComponent.startWithServer()

    @Test
    fun pushMessagesSyncTheVaultChangedOnAnotherDevice() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val login = "cleo@mail.example"
        val session = createTestUser(component, login)
        val sync = component.dorlezoApi().endpoints.sync
        // A database created with a null path lives only in memory, so the tablet's vault is
        // separate from the phone's.
        val tablet = VaultItemTable(Database(SQLiteDatabase.create(null)))
        // The tablet's session manager holds the same session, so its uploads go to the test
        // account.
        val tabletSync = DataSyncImpl(SessionManager().apply { this.session = session }, tablet, sync.uploadContentService, sync.getLatestContentService)
        suspend fun saveOnTablet(title: String) {
            DataSaverImpl(tablet).save(newVaultItem(SyncObject.CallaFen.Builder().apply { this.title = title }.build()))
            tabletSync.sync()
        }
        // The phone side uses app-wide singletons. Setting the session and login here lets the
        // push handlers act for this user, whose login every push carries.
        SingletonProvider.getSessionManager().session = session
        SessionState.login = login
        val phone = VaultDataQueryImpl(UserDataAccessorModule.provideVaultItemTable(app))
        // Each phone item is cast to CallaFen; that is the only kind of item this test saves.
        fun phoneTitles() = phone.queryAll(vaultFilter { }).map { (it.syncObject as SyncObject.CallaFen).title }.toSet()
        val gcm = Intent(GCMBaseIntentService.ACTION_MESSAGE).putExtra("login", login).putExtra("code", "sync")

        saveOnTablet("Wifi")
        // Without Play services on the device, the legacy push is dropped.
        Robolectric.buildIntentService(GCMIntentService::class.java, gcm).create().handleIntent()
        // The legacy push changed nothing on the phone: "Wifi" is on the server but has not been
        // downloaded.
        assertEquals(emptySet<String>(), phoneTitles())
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.gms" })
        // As Android delivers it: the push service's broadcast, whose receiver starts the service.
        app.sendBroadcast(Intent(gcm).setPackage(app.packageName))
        // Idling the main looper delivers the broadcast, and its receiver queues a service start.
        // That started intent is then run through the service by hand.
        shadowOf(Looper.getMainLooper()).idle()
        Robolectric.buildIntentService(GCMIntentService::class.java, shadowOf(app).nextStartedService).create().handleIntent()
        // Only "Wifi" arrives, the one item the tablet had uploaded so far.
        assertEquals(setOf("Wifi"), phoneTitles())

        saveOnTablet("Door")
        val fcm = Robolectric.buildService(DorlezoFcmService::class.java).create().get()
        fcm.onMessageReceived(RemoteMessage(Bundle().apply { putString("login", login); putString("code", "sync") }))
        // The Firebase message carries the same login and code in its data bundle. The earlier
        // item stays on the phone and the new one arrives.
        assertEquals(setOf("Wifi", "Door"), phoneTitles())
    }
}
