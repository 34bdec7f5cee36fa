package com.dorlezo.autofill.request.autofill.database

import com.dorlezo.autofill.model.summary.AutofillSummary
import com.dorlezo.vault.model.VaultItem
import com.dorlezo.xml.domain.SyncObject

/**
 * Finds the vault items that fit the form of an autofill request.
 */
interface ItemLoader {
    /** The credentials of the website of the form, or those linked to the app that shows it. */
    fun loadAuthentifiants(summary: AutofillSummary): List<VaultItem<SyncObject.Authentifiant>>

    /** The payment cards of the vault, for a form that has a card number field. */
    fun loadCreditCards(summary: AutofillSummary): List<VaultItem<SyncObject.PaymentCreditCard>>
}
