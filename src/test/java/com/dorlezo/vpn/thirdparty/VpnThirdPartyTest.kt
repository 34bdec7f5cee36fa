package com.dorlezo.vpn.thirdparty

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.findNavController
import com.dorlezo.AppLauncher
import com.dorlezo.R
import com.dorlezo.createaccount.createAccount
import com.dorlezo.item.v3.currentFragment
import com.dorlezo.item.v3.openHome
import com.dorlezo.item.v3.waitUntil
import com.dorlezo.network.ServerUrlOverride
import com.dorlezo.standin.StandInServer
import com.dorlezo.storage.userdata.accessor.DataSaverImpl
import com.dorlezo.storage.userdata.accessor.VaultDataQueryImpl
import com.dorlezo.storage.userdata.accessor.dagger.UserDataAccessorModule
import com.dorlezo.storage.userdata.accessor.filter.vaultFilter
import com.dorlezo.ui.activities.HomeActivity
import com.dorlezo.ui.activities.tapDrawerEntry
import com.dorlezo.vault.model.newVaultItem
import com.dorlezo.vpn.thirdparty.activate.VpnThirdPartyActivateAccountActivity
import com.dorlezo.xml.XmlObfuscatedValue
import com.dorlezo.xml.domain.SyncObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The partner VPN: its account activated through the server and kept in the vault, then shown on home's screen. */
@RunWith(RobolectricTestRunner::class)
class VpnThirdPartyTest {
    /**
     * JUnit builds a new instance for each test, so this runs before each one. A library that the
     * same class loader has already loaded is not loaded again.
     */
    init {
        System.loadLibrary("dorlezo")
    }

    /**
     * Only the first test starts a server. The field stays null in the other test's instance, and
     * tearDown stops the server only when one is set.
     */
    private var server: StandInServer? = null

    @After
    fun tearDown() {
        server?.stop()
    }

    @Test
    fun theActivationStoresThePartnersAccountOnlyWithTheVpnCapability() {
        val app = AppLauncher.launch().application
        // The local val is not yet in scope inside its own initializer, so server = it assigns the
        // class field. That field is set as soon as the server starts, so tearDown can stop it
        // even if a later step fails.
        val server = StandInServer.start("YOUR_APP_ACCESS_KEY", "YOUR_APP_SECRET_KEY").also { server = it }
        System.setProperty(ServerUrlOverride.PROPERTY, server.url())
        createAccount(app, "surfer@mail.example")
        val stored = {
            VaultDataQueryImpl(UserDataAccessorModule.provideVaultItemTable(app)).queryAll(vaultFilter { })
                .map { it.syncObject }.filterIsInstance<SyncObject.Authentifiant>().filter { it.url == "https://" + VpnThirdPartyContract.DOMAIN }
        }

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.tapDrawerEntry(R.id.menu_third_party_vpn)
        home.requireViewById<View>(R.id.vpn_third_party_activate).performClick()
        val activity = Robolectric.buildActivity(VpnThirdPartyActivateAccountActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        assertEquals("surfer@mail.example", activity.requireViewById<EditText>(R.id.vpn_third_party_email).text.toString())
        // A free plan has no VPN: the server refuses, nothing is stored.
        activity.requireViewById<View>(R.id.vpn_third_party_confirm).performClick()
        waitUntil { activity.requireViewById<View>(R.id.vpn_third_party_error).visibility == View.VISIBLE }
        assertTrue(stored().isEmpty())

        server.setPremium("surfer@mail.example", 1, "secureWiFi")
        activity.requireViewById<EditText>(R.id.vpn_third_party_email).setText("vpn@mail.example")
        activity.requireViewById<View>(R.id.vpn_third_party_error_retry).performClick()
        waitUntil { activity.isFinishing }
        val account = stored().single()
        assertEquals("vpn@mail.example", account.login)
        assertEquals(24, account.password.toString().length)
    }

    @Test
    fun homesScreenOffersTheActivationThenShowsTheAccount() {
        val home = openHome()
        home.tapDrawerEntry(R.id.menu_third_party_vpn)
        val activate = home.requireViewById<View>(R.id.vpn_third_party_activate)
        assertEquals(View.VISIBLE, activate.visibility)
        activate.performClick()
        // component!! fails the test if the started intent has no explicit component.
        assertEquals(VpnThirdPartyActivateAccountActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)

        // Saving an item of the partner domain stands for a finished activation. The screen shows
        // it only after its presenter refreshes.
        DataSaverImpl(UserDataAccessorModule.provideVaultItemTable(home)).save(newVaultItem(SyncObject.Authentifiant.Builder().apply {
            url = "https://" + VpnThirdPartyContract.DOMAIN; login = "vpn@mail.example"; password = XmlObfuscatedValue("partner-pass")
        }.build()))
        val fragment = home.currentFragment()
        (fragment as VpnThirdPartyFragment).presenter.refresh()
        assertEquals(View.GONE, activate.visibility)
        assertEquals("vpn@mail.example", home.requireViewById<TextView>(R.id.vpn_third_party_login).text.toString())
        home.requireViewById<View>(R.id.vpn_third_party_password_copy).performClick()
        val clipboard = home.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("partner-pass", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(View.VISIBLE, home.requireViewById<View>(R.id.vpn_third_party_install).visibility)
        home.requireViewById<View>(R.id.vpn_third_party_learn_more).performClick()
        // Navigation is applied on the main looper, so it is idled before the current destination
        // is read.
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.nav_third_party_vpn_learn_more, home.findNavController(R.id.nav_host_fragment).currentDestination!!.id)
    }
}
