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
import com.dorlezo.autofill.model.OtpItemToFill
import com.dorlezo.autofill.model.summary.AutofillSummary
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

    /**
     * Answers the request with a dataset that puts the code in each code field of its form.
     */
    fun finishWithResult(itemToFill: OtpItemToFill) {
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
