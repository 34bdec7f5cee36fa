/*
 * Robolectric test of the security dashboard flow. It stores four logins and two breach records
 * and opens the dashboard from the drawer. It checks the compromised, reused and weak lists, then
 * follows the reused tab into PasswordAnalysisFragment and one item into the editor. Each step
 * waits on the screen's result value, because the lists are computed after the fragment is shown.
 */
package com.dorlezo.security.identitydashboard

import com.dorlezo.R
import com.dorlezo.breach.BreachSyncObjectCopier
import com.dorlezo.item.v3.ItemEditFragment
import com.dorlezo.item.v3.currentFragment
import com.dorlezo.item.v3.openHome
import com.dorlezo.item.v3.waitUntil
import com.dorlezo.security.identitydashboard.password.AuthentifiantSecurityEvaluator
import com.dorlezo.security.identitydashboard.password.PasswordAnalysisFragment
import com.dorlezo.storage.userdata.accessor.DataSaverImpl
import com.dorlezo.storage.userdata.accessor.dagger.UserDataAccessorModule
import com.dorlezo.ui.activities.tapDrawerEntry
import com.dorlezo.vault.model.newVaultItem
import com.dorlezo.xml.XmlObfuscatedValue
import com.dorlezo.xml.domain.SyncObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The security dashboard counts leaked (in an alert not solved), reused and weak passwords; each count opens the password analysis on its tab. */
@RunWith(RobolectricTestRunner::class)
class IdentityDashboardFragmentTest {

    @Test
    fun passwordHealthIsCountedAndAnalysed() {
        val home = openHome()
        // Local builder for logins that differ only in title and password.
        fun login(title: String, password: String) = newVaultItem(SyncObject.Authentifiant.Builder().apply {
            this.title = title
            this.password = XmlObfuscatedValue(password)
        }.build())
        // Mail and Shop share one password, so both are listed as reused. The assertions below
        // also expect both to count as weak.
        val mail = login("Mail", "azerty")
        val shop = login("Shop", "azerty")
        val bank = login("Bank", "Tr0ub4dor&3-horse-staple")
        // A login with an empty password, which the assertions expect in none of the three lists.
        val empty = login("No password", "")
        DataSaverImpl(UserDataAccessorModule.provideVaultItemTable(home)).save(listOf(mail, shop, bank, empty, newVaultItem(SyncObject.SecurityBreach.Builder().apply {
            // The copier fills the breach builder with Bank's uid as the affected item, PENDING
            // status, and "b1" and 1 as its other arguments.
            BreachSyncObjectCopier(setOf(bank.uid), SyncObject.SecurityBreach.Status.PENDING, "b1", 1).invoke(this)
        }.build()), newVaultItem(SyncObject.SecurityBreach.Builder().apply {
            // Solved: the login's password was changed since this alert.
            BreachSyncObjectCopier(setOf(mail.uid), SyncObject.SecurityBreach.Status.SOLVED, "b2", 1).invoke(this)
        }.build())))

        home.tapDrawerEntry(R.id.menu_identity_dashboard)
        val dashboard = home.currentFragment() as IdentityDashboardFragment
        waitUntil { dashboard.result.value != null }
        val result = dashboard.result.value!!
        // Titles are sorted so the checks do not depend on the order the dashboard returns.
        fun titles(list: List<com.dorlezo.vault.model.VaultItem<SyncObject.Authentifiant>>) = list.map { it.syncObject.title }.sortedBy { it }
        // Only Bank is compromised, because Mail's breach record is SOLVED.
        assertEquals(listOf("Bank"), titles(result.compromised))
        assertEquals(listOf("Mail", "Shop"), titles(result.reused))
        assertEquals(listOf("Mail", "Shop"), titles(result.weak))

        // Goes through the dashboard's navigator, as a tap on the reused count would, rather than
        // through a view.
        dashboard.navigator.showPasswordAnalysis(AuthentifiantSecurityEvaluator.TAB_REUSED)
        ShadowLooper.idleMainLooper()
        val analysis = home.currentFragment() as PasswordAnalysisFragment
        waitUntil { analysis.result.value != null }
        assertEquals(AuthentifiantSecurityEvaluator.TAB_REUSED, analysis.tab.value)
        // byTab returns the list for the tab the fragment holds, here the reused one.
        val reused = analysis.result.value!!.byTab(analysis.tab.value)
        assertEquals(listOf("Mail", "Shop"), titles(reused))

        analysis.openItem(reused.first())
        ShadowLooper.idleMainLooper()
        val editor = home.currentFragment() as ItemEditFragment
        waitUntil { editor.viewModel.uiState.value.data != null }
        // The editor opens on the item that was tapped: its id equals that item's uid.
        assertEquals(reused.first().uid, editor.viewModel.uiState.value.data!!.commonData.id)
    }
}
