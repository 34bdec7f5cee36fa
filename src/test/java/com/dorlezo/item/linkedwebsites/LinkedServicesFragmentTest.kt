/*
 * Opens a login in the item editor of a home activity and drives its linked services screen
 * through Compose semantics. Two helpers find a node by its exact text and click the nearest
 * ancestor that has a click action. The first test, in edit mode, adds a website next to the
 * login's own URL. It checks that after saving the login keeps its remembered app and gains the
 * website as a manual domain. The second test, without edit mode, checks that the screen lists the
 * saved website and that clicking it opens the site over https.
 */
package com.dorlezo.item.linkedwebsites

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import com.dorlezo.R
import com.dorlezo.item.linkedwebsites.item.LinkedWebsitesItemFragment
import com.dorlezo.item.v3.ItemEditFragment
import com.dorlezo.item.v3.currentFragment
import com.dorlezo.item.v3.data.CredentialFormData
import com.dorlezo.item.v3.openHome
import com.dorlezo.item.v3.openItem
import com.dorlezo.item.v3.viewmodels.CredentialItemEditViewModel
import com.dorlezo.item.v3.waitUntil
import com.dorlezo.storage.userdata.accessor.DataSaverImpl
import com.dorlezo.storage.userdata.accessor.VaultDataQueryImpl
import com.dorlezo.storage.userdata.accessor.dagger.UserDataAccessorModule
import com.dorlezo.storage.userdata.accessor.filter.vaultFilter
import com.dorlezo.ui.activities.fragments.vault.nodes
import com.dorlezo.vault.model.newVaultItem
import com.dorlezo.vault.summary.SummaryObject
import com.dorlezo.vault.summary.toSummary
import com.dorlezo.xml.domain.SyncObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The editor's linked websites and apps: a website linked to a login there is saved on it. */
@RunWith(RobolectricTestRunner::class)
class LinkedServicesFragmentTest {

    /**
     * first() throws when no node in the fragment shows exactly this text, so a bare call also
     * asserts that the text is shown.
     */
    private fun Fragment.node(text: String) =
        nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == text }

    /**
     * Climbs the parent chain to the first node with a click action, invokes it, and idles the
     * looper so the result is composed before the next lookup.
     */
    private fun Fragment.click(text: String) {
        val button = generateSequence(node(text)) { it.parent }.first { SemanticsActions.OnClick in it.config }
        button.config[SemanticsActions.OnClick].action!!()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun aWebsiteLinkedInTheEditorIsSavedOnTheLogin() {
        val home = openHome()
        val table = UserDataAccessorModule.provideVaultItemTable(home)
        // An app link from the REMEMBER source; the test expects it to come through the edit
        // unchanged.
        val remembered = SummaryObject.LinkedServices.AssociatedAndroidApps(
            SummaryObject.LinkedServices.AssociatedAppsSource.REMEMBER, "com.shop.app", null, null, null
        )
        val login = newVaultItem(SyncObject.Authentifiant.Builder().apply {
            title = "Shop"
            url = "https://shop.example"
            setLinkedServices(SyncObject.Authentifiant.LinkedServices(null, listOf(remembered)))
        }.build())
        DataSaverImpl(table).save(login)
        val editor = home.openItem(R.id.go_to_item_edit, "uid" to login.uid)
        val viewModel = editor.viewModel as CredentialItemEditViewModel
        viewModel.onEditClicked()
        ShadowLooper.idleMainLooper()

        editor.click(home.getString(R.string.linked_services_edit))
        val screen = home.currentFragment() as LinkedServicesFragment
        val websites = screen.childFragmentManager.fragments.filterIsInstance<LinkedWebsitesItemFragment>().single()
        // Fails unless the login's own URL is shown in the website list.
        websites.node("https://shop.example")
        // The first node that accepts SetText is taken as the address field, and typing goes
        // through its action rather than a keyboard.
        val address = websites.nodes().first { SemanticsActions.SetText in it.config }
        address.config[SemanticsActions.SetText].action!!(AnnotatedString("shop.example.co.uk"))
        ShadowLooper.idleMainLooper()
        websites.click(home.getString(R.string.linked_websites_add))
        websites.node("shop.example.co.uk")
        // Done returns to the editor; the list reaches storage only when the editor is saved
        // below.
        screen.click(home.getString(R.string.linked_services_done))

        val shown = home.currentFragment() as ItemEditFragment
        // The form holds only the website added by hand, not the login's own URL.
        assertEquals(CredentialFormData.LinkedServices(listOf("shop.example.co.uk"), emptyList()), viewModel.uiState.value.data!!.formData.linkedServices)
        assertEquals(viewModel, shown.viewModel)
        viewModel.onSaveClicked()
        waitUntil { !viewModel.uiState.value.editMode }
        val saved = VaultDataQueryImpl(table).query(vaultFilter { specificUid(login.uid) })!!
        val expected = SummaryObject.LinkedServices(
            listOf(SummaryObject.LinkedServices.AssociatedDomains("shop.example.co.uk", SummaryObject.LinkedServices.AssociatedDomainsSource.MANUAL)),
            listOf(remembered)
        )
        // Read back from storage, the website is tagged MANUAL and the remembered app sits beside
        // it.
        assertEquals(expected, saved.toSummary<SummaryObject.Authentifiant>().linkedServices)
    }

    @Test
    fun aShownLoginsLinkedWebsitesOpenButAreNotEdited() {
        val home = openHome()
        val login = newVaultItem(SyncObject.Authentifiant.Builder().apply {
            title = "Shop"
            setLinkedServices(SyncObject.Authentifiant.LinkedServices(listOf(
                SummaryObject.LinkedServices.AssociatedDomains("shop.example.co.uk", SummaryObject.LinkedServices.AssociatedDomainsSource.MANUAL)
            ), null))
        }.build())
        DataSaverImpl(UserDataAccessorModule.provideVaultItemTable(home)).save(login)
        val editor = home.openItem(R.id.go_to_item_edit, "uid" to login.uid)
        ShadowLooper.idleMainLooper()

        editor.click(home.getString(R.string.linked_services_title))
        val screen = home.currentFragment() as LinkedServicesFragment
        val websites = screen.childFragmentManager.fragments.filterIsInstance<LinkedWebsitesItemFragment>().single()
        val texts = screen.childFragmentManager.fragments.flatMap { it.nodes() }
            .mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }
        assertEquals(listOf(home.getString(R.string.linked_websites_title), "shop.example.co.uk"), texts)
        websites.click("shop.example.co.uk")
        val opened = shadowOf(home).nextStartedActivity
        // The stored value has no scheme; the opened intent's data has https added in front.
        assertEquals(Intent.ACTION_VIEW to "https://shop.example.co.uk", opened.action to opened.dataString)
    }
}
