package com.dorlezo.quickaction

import com.dorlezo.vault.model.VaultItem
import com.dorlezo.xml.domain.SyncObjectType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A vault item's quick actions: one copy a field that holds something; a tap runs it and closes the sheet. */
@RunWith(RobolectricTestRunner::class)
class QuickActionsBottomSheetFragmentTest {

    @Test
    fun sheetOffersTheFilledFieldsAndCopiesOne() {
        val login = vaultItem(SyncObjectType.AUTHENTIFIANT, "Title" to "Mail", "Login" to "ana", "Email" to "ana@mail.example", "Password" to "pw-1")
        val home = openHomeWith(login)
        val sheet = home.openQuickActions(login.uid)
        assertEquals(listOf("Copy login", "Copy email", "Copy password"), sheet.labels())

        sheet.click("Copy email")

        assertEquals("ana@mail.example", home.clipboardText())
        assertFalse(sheet.isAdded)
    }

    @Test
    fun itemSharedWithLimitedRightsOffersNoPasswordCopy() {
        val login = vaultItem(SyncObjectType.AUTHENTIFIANT, "Login" to "ana", "Password" to "pw-1")
        val home = openHomeWith(VaultItem(login.syncObject, sharingPermission = "limited"))

        assertEquals(listOf("Copy login"), home.openQuickActions(login.uid).labels())
    }

    @Test
    fun holderNameIsOfferedForAFullNameWithoutLinkedIdentityAndNotForNeither() {
        val named = vaultItem(SyncObjectType.PASSPORT, "Fullname" to "Ana Lopez")
        val empty = vaultItem(SyncObjectType.PASSPORT, "Number" to "P-1")
        val home = openHomeWith(named, empty)

        assertEquals(listOf("Copy holder's name"), home.openQuickActions(named.uid).labels())
        assertEquals(listOf("Copy number"), home.openQuickActions(empty.uid).labels())
    }
}
