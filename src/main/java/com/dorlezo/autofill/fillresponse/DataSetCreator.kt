package com.dorlezo.autofill.fillresponse

import android.service.autofill.Dataset
import com.dorlezo.autofill.model.summary.AutofillSummary
import com.dorlezo.vault.model.VaultItem
import com.dorlezo.xml.domain.SyncObject

/**
 * Makes the datasets of a fill response.
 */
interface DataSetCreator {
    /**
     * The dataset that opens the SMS code screen for the code fields of the form, or null when it
     * has none.
     */
    fun createForSmsOtp(summary: AutofillSummary): Dataset?

    /**
     * The dataset that fills the login fields of the form with the credential, or null when the
     * form has none that it fills. Out of a [locked] vault it holds no values: it opens the
     * unlock-then-fill screen, which answers with them.
     */
    fun createForAuthentifiant(
        summary: AutofillSummary,
        item: VaultItem<SyncObject.Authentifiant>,
        locked: Boolean = false
    ): Dataset?

    /**
     * The dataset that opens the list of all the vault's logins, or null when the form has no
     * login fields.
     */
    fun createForViewAllAccounts(summary: AutofillSummary): Dataset?

    /**
     * The dataset that opens the screen pausing autofill for the form's app or website, or null
     * when the form has no login fields.
     */
    fun createForPause(summary: AutofillSummary): Dataset?

    /**
     * The dataset that fills the card fields of the form with the card, or null when it has none;
     * out of a [locked] vault, as for a credential.
     */
    fun createForCreditCard(
        summary: AutofillSummary,
        item: VaultItem<SyncObject.PaymentCreditCard>,
        locked: Boolean = false
    ): Dataset?

    /** The dataset that fills the email fields of the form with the address, or null when it has none. */
    fun createForEmail(summary: AutofillSummary, item: VaultItem<SyncObject.Email>): Dataset?
}
