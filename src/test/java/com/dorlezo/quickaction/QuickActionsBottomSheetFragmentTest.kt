/*
 * Robolectric tests of QuickActionsBottomSheetFragment. Each test stores vault items with
 * openHomeWith, opens the sheet for one uid through home's navigation, reads the labels in display
 * order and clicks one by its text. The checks then look at effects outside the sheet: the
 * clipboard, the fragment home shows next, the confirmation dialog and the vault table, or the
 * intent home recorded. The helpers in QuickActionsTestSupport idle the main looper after opening
 * and clicking, so each effect can be read straight away.
 */
package com.dorlezo.quickaction

import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import androidx.appcompat.app.AlertDialog
import com.dorlezo.R
import com.dorlezo.attachment.ui.AttachmentListActivity
import com.dorlezo.item.delete.DeleteVaultItemFragment
import com.dorlezo.item.delete.DeleteVaultItemFragmentArgs
import com.dorlezo.item.v3.ItemEditFragment
import com.dorlezo.item.v3.currentFragment
import com.dorlezo.item.v3.viewmodels.CallaFenItemEditViewModel
import com.dorlezo.item.v3.waitUntil
import com.dorlezo.storage.userdata.accessor.VaultDataQueryImpl
import com.dorlezo.storage.userdata.accessor.dagger.UserDataAccessorModule
import com.dorlezo.storage.userdata.accessor.filter.vaultFilter
import com.dorlezo.vault.model.VaultItem
import com.dorlezo.vault.model.newVaultItem
import com.dorlezo.vault.summary.SummaryObject
import com.dorlezo.xml.domain.SyncObject
import com.dorlezo.xml.domain.SyncObjectType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A vault item's quick actions: a copy of each field that holds something, its website, editor,
 * attachments and deletion; a tap closes the sheet and runs it.
 */
@RunWith(RobolectricTestRunner::class)
class QuickActionsBottomSheetFragmentTest {

    @Test
    fun sheetOffersTheFilledFieldsAndCopiesOne() {
        // Fields are named as in the item's XML. Title is set but gives no copy entry, so only
        // Login, Email and Password become copy actions, in that order.
        val login = vaultItem(SyncObjectType.AUTHENTIFIANT, "Title" to "Mail", "Login" to "ana", "Email" to "ana@mail.example", "Password" to "pw-1")
        val home = openHomeWith(login)
        val sheet = home.openQuickActions(login.uid)
        // The order is part of the check: copy actions come first, then edit, attachment and
        // delete.
        assertEquals(listOf("Copy login", "Copy email", "Copy password", "Edit", "Add attachment", "Delete"), sheet.labels())

        sheet.click("Copy email")

        assertEquals("ana@mail.example", home.clipboardText())
        // isAdded being false shows that the sheet closed itself after the tap.
        assertFalse(sheet.isAdded)
    }

    @Test
    fun itemSharedWithLimitedRightsOffersNoPasswordCopyEditOrDelete() {
        val login = vaultItem(SyncObjectType.AUTHENTIFIANT, "Login" to "ana", "Password" to "pw-1")
        // The same syncObject wrapped with sharingPermission "limited". Compared with the full
        // item, password copy, Edit and Delete are gone, while login copy and Add attachment
        // remain.
        val home = openHomeWith(VaultItem(login.syncObject, sharingPermission = "limited"))

        assertEquals(listOf("Copy login", "Add attachment"), home.openQuickActions(login.uid).labels())
    }

    @Test
    fun holderNameIsOfferedForAFullNameWithoutLinkedIdentityAndNotForNeither() {
        val named = vaultItem(SyncObjectType.PASSPORT, "Fullname" to "Ana Lopez")
        val empty = vaultItem(SyncObjectType.PASSPORT, "Number" to "P-1")
        // Both passports are stored in the same vault, and each one's sheet is opened by its own
        // uid.
        val home = openHomeWith(named, empty)

        // single fails unless there is exactly one entry starting with "Copy", so this also checks
        // that no other copy action shows.
        assertEquals("Copy holder's name", home.openQuickActions(named.uid).labels().single { it.startsWith("Copy") })
        assertEquals("Copy number", home.openQuickActions(empty.uid).labels().single { it.startsWith("Copy") })
    }

    @Test
    fun editOpensTheEditorOnTheItem() {
        // Built through the CallaFen builder with title and content set directly, rather than
        // through vaultItem.
        val note = newVaultItem(SyncObject.CallaFen.Builder().apply { title = "garage code"; content = "4512" }.build())
        val home = openHomeWith(note)

        home.openQuickActions(note.uid).click("Edit")

        // After the tap, ItemEditFragment is current, and its view model type matches the item's
        // kind.
        val editor = home.currentFragment() as ItemEditFragment
        assertTrue(editor.viewModel is CallaFenItemEditViewModel)
        // The item's data loads after the fragment appears, so the name is read only once data is
        // non-null.
        waitUntil { editor.viewModel.uiState.value.data != null }
        assertEquals("garage code", editor.viewModel.uiState.value.data!!.commonData.name)
    }

    @Test
    fun deleteOpensTheConfirmationWhichDeletesTheItem() {
        val login = vaultItem(SyncObjectType.AUTHENTIFIANT, "Title" to "Mail", "Login" to "ana")
        // With sharingPermission "admin" the Delete entry is offered; the "limited" test shows
        // that it is not offered there.
        val home = openHomeWith(VaultItem(login.syncObject, sharingPermission = "admin"))

        home.openQuickActions(login.uid).click("Delete")

        val confirm = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments
            .filterIsInstance<DeleteVaultItemFragment>().single()
        // The confirmation receives the item's uid and true as its arguments.
        assertEquals(DeleteVaultItemFragmentArgs(login.uid, true), DeleteVaultItemFragmentArgs.fromBundle(confirm.requireArguments()))
        (confirm.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Reads the vault table directly. The deletion is not done when the click returns, so the
        // query is polled until it finds nothing for the uid.
        val table = UserDataAccessorModule.provideVaultItemTable(home)
        waitUntil { VaultDataQueryImpl(table).query(vaultFilter { specificUid(login.uid) }) == null }
    }

    @Test
    fun openWebsiteOpensTheLoginsWebsiteInItsLinkedApp() {
        // A single MANUAL linked app. The second login reuses it with only its package name
        // changed.
        val app = SummaryObject.LinkedServices.AssociatedAndroidApps(
            SummaryObject.LinkedServices.AssociatedAppsSource.MANUAL, "com.shop.app", "Shop", null, null
        )
        val login = newVaultItem(SyncObject.Authentifiant.Builder().apply {
            title = "Shop"
            url = "shop.example"
            setLinkedServices(SyncObject.Authentifiant.LinkedServices(null, listOf(app)))
        }.build())
        val other = newVaultItem(SyncObject.Authentifiant.Builder().apply {
            title = "Bank"
            url = "https://bank.example/login"
            setLinkedServices(SyncObject.Authentifiant.LinkedServices(null, listOf(app.copy(packageName = "com.bank.app"))))
        }.build())
        val home = openHomeWith(login, other)
        val shop = ComponentName("com.shop.app", "com.shop.app.Main")
        // Only com.shop.app is registered, with an https VIEW filter. com.bank.app is never added,
        // so the package manager cannot resolve it.
        shadowOf(home.packageManager).apply {
            addActivityIfNotPresent(shop)
            addIntentFilterForActivity(shop, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        }

        home.openQuickActions(login.uid).click("Open website")
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://shop.example/", opened.dataString)
        // The package pins the intent to the linked app, because that app can handle https VIEW
        // intents.
        assertEquals("com.shop.app", opened.`package`)

        // A linked app that isn't installed: the website opens where the system picks.
        home.openQuickActions(other.uid).click("Open website")
        val browsed = shadowOf(home).nextStartedActivity
        // A url that already has a scheme and path is kept exactly as written.
        assertEquals("https://bank.example/login", browsed.dataString)
        assertNull(browsed.`package`)
    }

    @Test
    fun attachmentActionOpensTheItemsAttachmentList() {
        // The attachments are held as a raw JSON string, and the intent must carry that same
        // string unchanged.
        val attachments = """[{"id":"{F1}","filename":"statement.pdf"}]"""
        val login = vaultItem(SyncObjectType.AUTHENTIFIANT, "Title" to "Bank", "Login" to "ann")
            .copyWithAttrs { it.attachments = attachments }
        val home = openHomeWith(login)

        home.openQuickActions(login.uid).click("Open attachments")

        val opened = shadowOf(home).nextStartedActivity
        assertEquals(AttachmentListActivity::class.java.name, opened.component!!.className)
        assertEquals(login.uid, opened.getStringExtra(AttachmentListActivity.EXTRA_UUID))
        assertEquals(attachments, opened.getStringExtra(AttachmentListActivity.EXTRA_ATTACHMENTS))
    }
}
