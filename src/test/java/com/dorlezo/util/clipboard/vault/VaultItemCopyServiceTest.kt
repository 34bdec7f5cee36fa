/*
 * Each test stores vault items, opens home with them, opens one item's quick actions menu and then
 * taps a copy label or lists the labels, before reading the clipboard or the stored item back.
 */
package com.dorlezo.util.clipboard.vault

import com.dorlezo.quickaction.click
import com.dorlezo.quickaction.clipboardText
import com.dorlezo.quickaction.labels
import com.dorlezo.quickaction.openHomeWith
import com.dorlezo.quickaction.openQuickActions
import com.dorlezo.quickaction.storedItem
import com.dorlezo.quickaction.vaultItem
import com.dorlezo.xml.domain.SyncObject
import com.dorlezo.xml.domain.SyncObjectType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Copying a vault item's field: the text on the clipboard, read from the stored item when the summary lacks it. */
@RunWith(RobolectricTestRunner::class)
class VaultItemCopyServiceTest {

    @Test
    fun passwordIsCopiedFromTheStoredItemAndTheUseCounted() {
        // Fields are given as name and value pairs on an item of the given type.
        val login = vaultItem(SyncObjectType.AUTHENTIFIANT, "Title" to "Mail", "Login" to "ana", "Password" to "pw-1")
        val home = openHomeWith(login)

        home.openQuickActions(login.uid).click("Copy password")

        assertEquals("pw-1", home.clipboardText())
        val stored = home.storedItem(login.uid)
        // The copy counts one local use on the stored item and sets its last used date.
        assertEquals(1L, stored.locallyUsedCount)
        assertNotNull((stored.syncObject as SyncObject.Authentifiant).lastUsedDate)
    }

    @Test
    fun cardNumberAndExpirationComeFromTheCard() {
        val card = vaultItem(
            SyncObjectType.PAYMENT_CREDIT_CARD, "Name" to "Visa", "CardNumber" to "4111111111111111", "ExpireMonth" to "3", "ExpireYear" to "2031"
        )
        val home = openHomeWith(card)
        // Only these two copy labels are offered for a card.
        assertEquals(listOf("Copy number", "Copy expiration date"), home.openQuickActions(card.uid).labels().filter { it.startsWith("Copy") })

        home.openQuickActions(card.uid).click("Copy number")
        assertEquals("4111111111111111", home.clipboardText())
        home.openQuickActions(card.uid).click("Copy expiration date")
        // Month 3 and year 2031 are copied as the two-digit month and the year's last two digits,
        // 03/31.
        assertEquals("03/31", home.clipboardText())
    }

    @Test
    fun bankWithoutTypeIsNoContent() {
        // With this bank value only the IBAN copy is offered.
        val account = vaultItem(SyncObjectType.BANK_STATEMENT, "BankAccountBank" to "US-NO_TYPE", "BankAccountIBAN" to "FR7630006000011234567890189")
        val home = openHomeWith(account)

        assertEquals(listOf("Copy IBAN"), home.openQuickActions(account.uid).labels().filter { it.startsWith("Copy") })
    }

    @Test
    fun holderNameComesFromTheLinkedIdentity() {
        val identity = vaultItem(SyncObjectType.IDENTITY, "FirstName" to "Ana", "MiddleName" to "Maria", "LastName" to "Lopez")
        // The ID card points to the identity through its uid, so the holder's name is read from
        // that identity.
        val idCard = vaultItem(SyncObjectType.ID_CARD, "Number" to "X123", "LinkedIdentity" to identity.uid)
        val home = openHomeWith(identity, idCard)

        home.openQuickActions(idCard.uid).click("Copy holder's name")

        // First, middle and last names are joined with single spaces.
        assertEquals("Ana Maria Lopez", home.clipboardText())
    }
}
