/*
 * Builds the datasets that the autofill service offers for a form, each a drop-down row made by
 * the view provider and bound to field ids taken from the summary. Email datasets carry their
 * text. Credential and card datasets carry their text only while the vault is open; when it is
 * locked they name the fields with no value and hold an intent sender to the unlock screen. The
 * SMS code, all-logins and pause rows work the same way, with a sender to their own screen, which
 * gets the summary and answers with the real dataset. Each method returns null when the form has
 * no field it would fill.
 */
package com.dorlezo.autofill.fillresponse

import android.app.Application
import android.content.IntentSender
import android.service.autofill.Dataset
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue
import com.dorlezo.R
import com.dorlezo.autofill.api.ui.SmsOtpAutofillActivity
import com.dorlezo.autofill.model.summary.AutofillSummary
import com.dorlezo.autofill.pause.view.AutofillPauseActivity
import com.dorlezo.autofill.ui.AutoFillResponseActivity
import com.dorlezo.autofill.unlockfill.AutofillAuthActivity
import com.dorlezo.autofill.viewallaccounts.view.AutofillViewAllItemsActivity
import com.dorlezo.vault.model.VaultItem
import com.dorlezo.xml.domain.SyncObject
import com.dorlezo.xml.domain.SyncObjectType
import javax.inject.Inject
import kotlin.reflect.KClass

class DataSetCreatorImpl @Inject constructor(
    private val context: Application,
    private val remoteViewProvider: RemoteViewProvider
) : DataSetCreator {

    override fun createForSmsOtp(summary: AutofillSummary): Dataset? {
        // Only fields whose kind is the one-time code count; with none, this row is not offered.
        val ids = summary.idsOf(AutofillSummary.FIELD_OTP)
        if (ids.isEmpty()) return null
        val presentation = remoteViewProvider.forLabel(context.getString(R.string.autofill_sms_otp_prompt))
        // The values come from the SMS code screen, which answers with the filled dataset.
        val builder = Dataset.Builder(presentation)
        // A dataset needs at least one field id, and these ids are the fields the row is shown on,
        // so each is set even though it has no value.
        ids.forEach { builder.setValue(it, null) }
        val intent = AutoFillResponseActivity.createIntent(context, summary, SmsOtpAutofillActivity::class)
        // The framework starts this sender when the row is picked; the intent carries the summary,
        // so the screen knows which fields to answer for.
        builder.setAuthentication(AutoFillResponseActivity.toIntentSender(context, intent))
        return builder.build()
    }

    override fun createForViewAllAccounts(summary: AutofillSummary): Dataset? =
        createOpening(summary, R.string.autofill_view_all_prompt, AutofillViewAllItemsActivity::class)

    override fun createForPause(summary: AutofillSummary): Dataset? =
        createOpening(summary, R.string.autofill_pause_prompt, AutofillPauseActivity::class)

    /** A dataset over the form's login fields that opens the screen, which answers with what to fill. */
    private fun createOpening(summary: AutofillSummary, label: Int, screen: KClass<*>): Dataset? {
        // Username, email and password ids, in that order; a form with none of them gets no row.
        val ids = LOGIN_FIELDS.flatMap { summary.idsOf(it) }
        if (ids.isEmpty()) return null
        val builder = Dataset.Builder(remoteViewProvider.forLabel(context.getString(label)))
        ids.forEach { builder.setValue(it, null) }
        val intent = AutoFillResponseActivity.createIntent(context, summary, screen)
        builder.setAuthentication(AutoFillResponseActivity.toIntentSender(context, intent))
        return builder.build()
    }

    override fun createForAuthentifiant(
        summary: AutofillSummary,
        item: VaultItem<SyncObject.Authentifiant>,
        locked: Boolean
    ): Dataset? {
        // Values fall back on each other: with login null and email set, username fields also get
        // the email, and with email null, email fields get the login.
        val credential = item.syncObject
        // A null value adds no pair, and a kind with no field in the form adds none either; an
        // empty string is still passed on.
        val values = listOf(
            AutofillSummary.FIELD_USERNAME to (credential.login ?: credential.email),
            AutofillSummary.FIELD_EMAIL to (credential.email ?: credential.login),
            AutofillSummary.FIELD_PASSWORD to credential.password?.toString()
        ).flatMap { (type, value) -> if (value == null) emptyList() else summary.idsOf(type).map { it to value } }
        // Title and login joined, skipping nulls: title "Mail" and login "user" give "Mail ·
        // user"; with both null the label is empty.
        val label = listOfNotNull(credential.title, credential.login ?: credential.email).joinToString(" · ")
        // When locked, the dataset holds no values and opens the unlock screen for this item's uid
        // and type instead.
        return createWithValues(label, values, unlockFirst(locked, summary, item, SyncObjectType.AUTHENTIFIANT))
    }

    override fun createForCreditCard(
        summary: AutofillSummary,
        item: VaultItem<SyncObject.PaymentCreditCard>,
        locked: Boolean
    ): Dataset? {
        val card = item.syncObject
        val number = card.cardNumber?.toString()
        // Month padded to two digits and year cut to its last two: "3" and "2027" give "03/27"; if
        // either part is missing, expiration fields are left out.
        val expiration = if (card.expireMonth != null && card.expireYear != null) {
            card.expireMonth!!.padStart(2, '0') + "/" + card.expireYear!!.takeLast(2)
        } else null
        // Unlike credentials, empty strings are skipped as well as nulls, so an empty number or
        // code adds no pair.
        val values = listOf(
            AutofillSummary.FIELD_CARD_NUMBER to number,
            AutofillSummary.FIELD_CARD_SECURITY_CODE to card.securityCode?.toString(),
            AutofillSummary.FIELD_CARD_EXPIRATION_DATE to expiration
        ).flatMap { (type, value) -> if (value.isNullOrEmpty()) emptyList() else summary.idsOf(type).map { it to value } }
        // Card name plus the last four digits: "Work" and a number ending 4242 give "Work · ••••
        // 4242".
        val label = listOfNotNull(card.name, number?.takeLast(4)?.let { "•••• $it" }).joinToString(" · ")
        return createWithValues(label, values, unlockFirst(locked, summary, item, SyncObjectType.PAYMENT_CREDIT_CARD))
    }

    override fun createForEmail(summary: AutofillSummary, item: VaultItem<SyncObject.Email>): Dataset? {
        // An email item with no address offers nothing.
        val email = item.syncObject.email ?: return null
        return createWithValues(email, summary.idsOf(AutofillSummary.FIELD_EMAIL).map { it to email })
    }

    /** Out of a locked vault, the unlock-then-fill screen of the item; else null. */
    private fun unlockFirst(locked: Boolean, summary: AutofillSummary, item: VaultItem<*>, type: SyncObjectType): IntentSender? =
        if (locked) AutofillAuthActivity.createIntentSender(context, item.uid, type, summary) else null

    /** With [authentication], the dataset names the fields but holds no values: the screen it opens answers with them. */
    private fun createWithValues(label: String, values: List<Pair<AutofillId, String>>, authentication: IntentSender? = null): Dataset? {
        // No pairs means no field of the form takes this item, so there is no row.
        if (values.isEmpty()) return null
        val builder = Dataset.Builder(remoteViewProvider.forLabel(label))
        values.forEach { (id, value) -> builder.setValue(id, if (authentication == null) AutofillValue.forText(value) else null) }
        authentication?.let { builder.setAuthentication(it) }
        return builder.build()
    }

    private companion object {
        /**
         * The fields that the all-logins and pause rows are put on.
         */
        val LOGIN_FIELDS = listOf(AutofillSummary.FIELD_USERNAME, AutofillSummary.FIELD_EMAIL, AutofillSummary.FIELD_PASSWORD)
    }
}
