/*
 * Robolectric tests of the breach alert flow. Breaches and leaks are published through QA server
 * endpoints; the app or a `BreachManager` then turns each one that hits a saved credential into a
 * `SecurityBreach` vault item. Saving new passwords moves that item from PENDING to SOLVED, and a
 * deleted breach leaves its alert in the Deleted state. The first and last tests drive the whole
 * app through the home screen, the item editor and the singleton data sync. The other tests build
 * a manager by hand over an in-memory table, a saver and an `AppEvents` held as fields, so the
 * test's own saves and posted events reach that manager.
 */
package com.dorlezo.breach

import android.database.sqlite.SQLiteDatabase
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.dorlezo.R
import com.dorlezo.core.createTestUser
import com.dorlezo.dagger.singleton.SingletonProvider
import com.dorlezo.events.AppEvents
import com.dorlezo.events.IxroLixSetupCompleteEvent
import com.dorlezo.item.v3.ItemEditFragment
import com.dorlezo.item.v3.openHome
import com.dorlezo.item.v3.viewmodels.CredentialItemEditViewModel
import com.dorlezo.item.v3.waitUntil
import com.dorlezo.server.api.DaggerServerApiTestComponent
import com.dorlezo.server.api.ServerApiTestComponent
import com.dorlezo.server.api.endpoints.breachesqa.QaCreateBreachService
import com.dorlezo.server.api.endpoints.darkwebmonitoring.IxroLixMonitoringRegisterEmailService
import com.dorlezo.server.api.endpoints.darkwebmonitoringqa.QaAddTestLeakService
import com.dorlezo.session.SessionManager
import com.dorlezo.session.userAuthorization
import com.dorlezo.storage.userdata.Database
import com.dorlezo.storage.userdata.accessor.DataSaverImpl
import com.dorlezo.storage.userdata.accessor.VaultDataQueryImpl
import com.dorlezo.storage.userdata.accessor.VaultItemTable
import com.dorlezo.storage.userdata.accessor.dagger.UserDataAccessorModule
import com.dorlezo.storage.userdata.accessor.filter.vaultFilter
import com.dorlezo.core.domain.SyncState
import com.dorlezo.ui.screens.settings.list.LogoutHandler
import com.dorlezo.vault.model.VaultItem
import com.dorlezo.vault.model.newVaultItem
import com.dorlezo.xml.XmlObfuscatedValue
import com.dorlezo.xml.domain.SyncObject
import com.dorlezo.xml.domain.SyncObject.SecurityBreach.Status
import com.dorlezo.xml.domain.SyncObjectType
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Breaches become alerts over the credentials that they hit, and a password change solves them. */
@RunWith(RobolectricTestRunner::class)
class BreachManagerTest {

    /**
     * Lists every `SECURITY_BREACH` item the query can read, as pairs of sync state and breach
     * object. An empty result is normal before a sync, so callers poll it with `waitUntil` rather
     * than asserting at once.
     */
    private fun alerts(query: VaultDataQueryImpl) =
        query.queryAll(vaultFilter { filterByDataType(SyncObjectType.SECURITY_BREACH) }).map { it.syncState to it.syncObject as SyncObject.SecurityBreach }

    /**
     * Publishes one breach from raw JSON on a fresh component. Posting the same id again with
     * status "deleted" retracts it. `runBlocking` lets the non-coroutine first test call it too.
     */
    private fun breach(json: String) = runBlocking {
        DaggerServerApiTestComponent.create().dorlezoApi().endpoints.breachesqa.qaCreateBreachService.execute(QaCreateBreachService.Request(json))
    }

    @Test
    fun aBreachOfASavedSiteIsAlertedAfterASync() {
        // The home screen is opened before the session is set, so the later sync and alerts run
        // under that session.
        val home = openHome()
        // The vault syncs for an account of the server.
        SingletonProvider.getSessionManager().session = runBlocking { createTestUser(DaggerServerApiTestComponent.create(), "eve@mail.example") }
        val nav = home.findNavController(R.id.nav_host_fragment)
        // Navigates with the credential data type plus any extra arguments, then idles the main
        // looper so navigation and the fragment transaction actually run. It then waits until the
        // editor's view model has loaded data. The final cast fails if the shown screen is not a
        // credential editor.
        fun openItem(action: Int, vararg args: Pair<String, Any?>): CredentialItemEditViewModel {
            nav.navigate(action, bundleOf("data_type" to SyncObjectType.AUTHENTIFIANT.typeName, *args))
            ShadowLooper.idleMainLooper()
            val fragment = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
                .childFragmentManager.primaryNavigationFragment as ItemEditFragment
            waitUntil { fragment.viewModel.uiState.value.data != null }
            return fragment.viewModel as CredentialItemEditViewModel
        }
        // Reads the same table the app module provides, so it sees the items the app's sync
        // writes.
        val query = VaultDataQueryImpl(UserDataAccessorModule.provideVaultItemTable(home))
        val created = openItem(R.id.go_to_new_item_edit, "url" to "https://www.shop.example/login")
        created.updateForm { it.copy(login = "ann", password = "Tr0ub4dor&3-horse-staple") }
        created.onSaveClicked()
        // Leaving edit mode marks the save as finished; the uid is read only after that.
        waitUntil { !created.uiState.value.editMode }
        val uid = created.uiState.value.data!!.commonData.id

        // The breach names the bare domain while the credential uses the `www` host, and the test
        // expects that to count as a hit.
        breach("""{"id":"shop-2024","name":"Shop","domains":["shop.example"],"status":"live"}""")
        runBlocking { SingletonProvider.getDataSync().sync() }
        waitUntil { alerts(query).isNotEmpty() }
        val alert = alerts(query).single().second
        assertEquals("shop-2024" to Status.PENDING, alert.breachId to alert.status)
        // `leakedPasswords` holds the uids of the hit credentials, here exactly the one saved
        // above.
        assertEquals("[\"$uid\"]", alert.leakedPasswords.toString())

        // A new password given in the editor solves the alert.
        val edited = openItem(R.id.go_to_item_edit, "uid" to uid)
        // Edit mode has to be entered before the form accepts a new password.
        edited.onEditClicked()
        edited.updateForm { it.copy(password = "n3w-Shop-passw0rd-kite") }
        edited.onSaveClicked()
        // Solving happens asynchronously after the save, hence the wait rather than a direct
        // assert.
        waitUntil { alerts(query).single().second.status == Status.SOLVED }
    }

    /**
     * JUnit makes a new instance per test, so each test gets its own server component and a fresh
     * in-memory SQLite database.
     */
    private val component = ServerApiTestComponent.startWithServer()
    private val endpoints = component.dorlezoApi().endpoints
    private val table = VaultItemTable(Database(SQLiteDatabase.create(null)))
    private val events = AppEvents()
    /**
     * The saver and the manager share `events`. The third test relies on this, expecting a plain
     * save to solve the alert with no explicit call.
     */
    private val saver = DataSaverImpl(table, events)
    private val query = VaultDataQueryImpl(table)

    /**
     * The file download service throws if called, so any refresh that needs a breach file fails
     * the test instead of passing silently.
     */
    private fun manager(sessions: SessionManager) = BreachManager(
        BreachServiceImpl(Gson(), endpoints.breaches.getBreachesService, object : GetFileBreachesService {
            override suspend fun execute(url: String) = error("no file to download")
        }, Dispatchers.IO, sessions),
        endpoints.darkwebmonitoring.ixroLixMonitoringListLeaksService, sessions, query, saver, events
    )

    /**
     * Builds a credential and saves it at once, returning the saved item.
     */
    private fun credential(url: String, password: String) =
        newVaultItem(SyncObject.Authentifiant.Builder().apply { this.url = url; this.password = XmlObfuscatedValue(password) }.build())
            .also { saver.save(it) }

    /**
     * Copies the credential with a new password and the same sync state.
     */
    private fun VaultItem<*>.withPassword(password: String) = VaultItem(
        (syncObject as SyncObject.Authentifiant).toBuilder().apply { this.password = XmlObfuscatedValue(password) }.build(), syncState
    )

    @Test
    fun onlyBreachesThatHitACredentialAreAlertedAndADeletedBreachDropsItsAlert() = runBlocking {
        val manager = manager(SessionManager().apply { session = createTestUser(component, "bea@mail.example") })
        val shop = credential("https://shop.example", "one password")
        breach("""{"id":"far","domains":["elsewhere.example"],"status":"live"}""")
        // Only "near" matches a saved domain; "far" must yield no alert.
        breach("""{"id":"near","domains":["shop.example"],"status":"live"}""")
        manager.refresh(true).join()
        assertEquals(listOf("near" to "[\"${shop.uid}\"]"), alerts(query).map { (_, it) -> it.breachId to it.leakedPasswords.toString() })

        // Re-publishing the same id with status "deleted" makes the next refresh retract the
        // alert.
        breach("""{"id":"near","domains":["shop.example"],"status":"deleted"}""")
        manager.refresh(false).join()
        // Marked deleted, the alert is no longer read and the next sync removes it.
        assertEquals(emptyList<Any>(), alerts(query))
        // The retracted alert still exists as exactly one row in the Deleted state, and it belongs
        // to "near".
        assertEquals("near", (table.readInStates(SyncState.Deleted).single().syncObject as SyncObject.SecurityBreach).breachId)
    }

    @Test
    fun anAlertIsSolvedOnlyOnceEachOfItsCredentialsHasANewPassword() = runBlocking {
        val manager = manager(SessionManager().apply { session = createTestUser(component, "cid@mail.example") })
        val shop = credential("https://shop.example", "shared password")
        // Both hosts fall under `shop.example`, so a single breach covers both credentials with
        // the same password.
        val forum = credential("forum.shop.example", "shared password")
        breach("""{"id":"shop","domains":["shop.example"],"status":"live"}""")
        manager.refresh(true).join()

        // Saved with the same password, nothing changes; with a new one, only one of the two is safe.
        saver.save(shop)
        saver.save(shop.withPassword("new shop password"))
        // The alert stays PENDING because `forum` still has the old password.
        manager.markBreachSolved().join()
        assertEquals(Status.PENDING, alerts(query).single().second.status)

        saver.save(forum.withPassword("new forum password"))
        // The last changed credential solves the alert through the saved-item event, with no
        // explicit call here.
        waitUntil { alerts(query).single().second.status == Status.SOLVED }
    }

    @Test
    fun aFinishedDarkWebSetupReadsTheLeaksOfTheUsersEmailAgain() = runBlocking {
        val session = createTestUser(component, "dan@mail.example")
        val manager = manager(SessionManager().apply { this.session = session })
        // The refresh runs before the email is registered, so the manager holds an answer with no
        // leaks.
        manager.refresh(true).join()
        endpoints.darkwebmonitoring.ixroLixMonitoringRegisterEmailService.execute(
            com.dorlezo.session.userAuthorization(session), IxroLixMonitoringRegisterEmailService.Request("dan@mail.example")
        )
        endpoints.darkwebmonitoringqa.qaAddTestLeakService.execute(QaAddTestLeakService.Request(QaAddTestLeakService.Request.Leak(
            listOf(QaAddTestLeakService.Request.Leak.Types.EMAIL), emptyList(), "leak-1", "dan@mail.example"
        )))
        // The answer read before the setup is kept until the setup is done.
        manager.refresh(true).join()
        assertEquals(emptyList<Any>(), alerts(query))

        events.post(IxroLixSetupCompleteEvent())
        waitUntil { alerts(query).isNotEmpty() }
        // A dark web leak appears with its leak name as `breachId`, pending like any new breach.
        assertEquals("leak-1" to Status.PENDING, alerts(query).single().second.let { it.breachId to it.status })
    }

    @Test
    fun eachAccountLoggedInOnTheDeviceIsAlertedOfItsOwnLeak() {
        val home = openHome()
        val sessions = SingletonProvider.getSessionManager()
        // The shared singleton session manager and the app's own table are used, so logout acts on
        // the same state the sync writes.
        val query = VaultDataQueryImpl(UserDataAccessorModule.provideVaultItemTable(home))
        // In turn, each account logs in, its email monitored and leaked, its vault syncs, and it logs out.
        for (email in listOf("ann@mail.example", "bob@mail.example")) {
            val session = runBlocking { createTestUser(component, email) }
            sessions.session = session
            runBlocking {
                endpoints.darkwebmonitoring.ixroLixMonitoringRegisterEmailService.execute(userAuthorization(session), IxroLixMonitoringRegisterEmailService.Request(email))
                endpoints.darkwebmonitoringqa.qaAddTestLeakService.execute(QaAddTestLeakService.Request(QaAddTestLeakService.Request.Leak(
                    listOf(QaAddTestLeakService.Request.Leak.Types.EMAIL), emptyList(), "leak-$email", email)))
                SingletonProvider.getDataSync().sync()
            }
            // The list must equal exactly this account's leak. If the previous account's alert
            // survived logout, the wait would never succeed.
            waitUntil { alerts(query).map { it.second.breachId } == listOf("leak-$email") }
            LogoutHandler(sessions).logout(home)
        }
    }
}
