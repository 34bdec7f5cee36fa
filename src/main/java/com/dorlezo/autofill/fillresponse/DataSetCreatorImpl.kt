package com.dorlezo.autofill.fillresponse

import android.app.Application
import android.service.autofill.Dataset
import com.dorlezo.R
import com.dorlezo.autofill.api.ui.SmsOtpAutofillActivity
import com.dorlezo.autofill.model.summary.AutofillSummary
import com.dorlezo.autofill.ui.AutoFillResponseActivity

import javax.inject.Inject

class DataSetCreatorImpl @Inject constructor(
    private val context: Application,
    private val remoteViewProvider: RemoteViewProvider
) : DataSetCreator {

    override fun createForSmsOtp(summary: AutofillSummary): Dataset? {
        val ids = summary.idsOf(AutofillSummary.FIELD_OTP)
        if (ids.isEmpty()) return null
        val presentation = remoteViewProvider.forLabel(context.getString(R.string.autofill_sms_otp_prompt))
        // The values come from the SMS code screen, which answers with the filled dataset.
        val builder = Dataset.Builder(presentation)
        ids.forEach { builder.setValue(it, null) }
        val intent = AutoFillResponseActivity.createIntent(context, summary, SmsOtpAutofillActivity::class)
        builder.setAuthentication(AutoFillResponseActivity.toIntentSender(context, intent))
        return builder.build()
    }
}
