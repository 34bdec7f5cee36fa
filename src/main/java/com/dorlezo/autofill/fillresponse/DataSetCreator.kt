package com.dorlezo.autofill.fillresponse

import android.service.autofill.Dataset
import com.dorlezo.autofill.model.summary.AutofillSummary

/**
 * Makes the datasets of a fill response.
 */
interface DataSetCreator {
    /**
     * The dataset that opens the SMS code screen for the code fields of the form, or null when it
     * has none.
     */
    fun createForSmsOtp(summary: AutofillSummary): Dataset?
}
