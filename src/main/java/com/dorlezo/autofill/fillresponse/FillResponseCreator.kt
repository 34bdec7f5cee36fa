package com.dorlezo.autofill.fillresponse

import android.service.autofill.Dataset
import android.service.autofill.FillResponse
import com.dorlezo.autofill.model.summary.AutofillSummary

/**
 * Gathers the datasets into the answer to a fill request, which asks to save the login fields of
 * the form once sent; null when there is nothing to offer or save.
 */
interface FillResponseCreator {
    fun create(summary: AutofillSummary, datasets: List<Dataset>): FillResponse?
}
