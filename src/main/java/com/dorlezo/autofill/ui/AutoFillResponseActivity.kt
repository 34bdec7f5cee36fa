package com.dorlezo.autofill.ui

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.service.autofill.Dataset
import android.view.autofill.AutofillManager
import android.view.autofill.AutofillValue
import com.dorlezo.autofill.core.AutofillUsageLog
import com.dorlezo.autofill.dagger.AutofillApiInternalEntryPoint
import com.dorlezo.autofill.model.AutofillItem
import com.dorlezo.autofill.model.OtpItemToFill
import com.dorlezo.autofill.model.summary.AutofillSummary
import com.dorlezo.hermes.generated.definitions.MatchType
import com.dorlezo.vault.model.VaultItem
import com.dorlezo.xml.domain.SyncObject
import dagger.hilt.android.EntryPointAccessors
import kotlin.reflect.KClass

/**
 * Common base of the screens that the autofill service opens in place of a dataset: each reads
 * the request's summary from its intent and answers the autofill framework with the dataset to
 * fill, or with nothing.
 */
open class AutoFillResponseActivity : Hilt_AutoFillResponseActivity() {

    val summary: AutofillSummary?
        get() = intent.getParcelableExtra(EXTRA_SUMMARY)

    val usageLog = AutofillUsageLog()

    /** Where the unlock-then-fill screen sends its events: the usage log. */
    val autofillBridge: AutofillUsageLog?
        get() = usageLog

    /**
     * Answers the request with the dataset that fills the form with the item; with no item, or
     * none of its fields in the form, it answers with nothing.
     */
    @Suppress("UNCHECKED_CAST")
    fun finishWith(autofillItem: AutofillItem?) {
        val summary = summary
        val item = autofillItem?.item
        val creator = EntryPointAccessors.fromApplication(this, AutofillApiInternalEntryPoint::class.java).dataSetCreator
        val dataset = if (summary == null || item == null) null else when (item.syncObject) {
            is SyncObject.Authentifiant -> creator.createForAuthentifiant(summary, item as VaultItem<SyncObject.Authentifiant>)
            is SyncObject.PaymentCreditCard -> creator.createForCreditCard(summary, item as VaultItem<SyncObject.PaymentCreditCard>)
            is SyncObject.Email -> creator.createForEmail(summary, item as VaultItem<SyncObject.Email>)
            else -> null
        }
        if (dataset == null) cancelAutofill() else finishWithResult(dataset)
    }

    /**
     * Answers the request with a dataset that puts the code in each code field of its form;
     * [matchType] tells how the code matched the asking app (the usage log's definition).
     */
    @Suppress("UNUSED_PARAMETER")
    fun finishWithResult(itemToFill: OtpItemToFill, matchType: MatchType) {
        val ids = summary?.idsOf(AutofillSummary.FIELD_OTP).orEmpty()
        if (ids.isEmpty()) {
            cancelAutofill()
            return
        }
        val builder = Dataset.Builder()
        ids.forEach { builder.setValue(it, AutofillValue.forText(itemToFill.code)) }
        finishWithResult(builder.build())
    }

    /**
     * Answers the request with the dataset to fill.
     */
    fun finishWithResult(dataset: Dataset) {
        setResult(Activity.RESULT_OK, Intent().putExtra(AutofillManager.EXTRA_AUTHENTICATION_RESULT, dataset))
        finish()
    }

    /**
     * Closes the screen with nothing to fill.
     */
    fun cancelAutofill() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    companion object {
        const val EXTRA_SUMMARY = "extra_summary"

        fun createIntent(context: Context, summary: AutofillSummary, kClass: KClass<*>): Intent =
            Intent(context, kClass.java).putExtra(EXTRA_SUMMARY, summary)

        fun toIntentSender(context: Context, intent: Intent): IntentSender =
            PendingIntent.getActivity(
                context, intent.hashCode(), intent,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE
            ).intentSender
    }
}
