package com.dorlezo.autofill.fillresponse

import android.service.autofill.Dataset
import android.service.autofill.FillResponse

/**
 * Gathers the datasets into the answer to a fill request; null when there is nothing to offer.
 */
interface FillResponseCreator {
    fun create(datasets: List<Dataset>): FillResponse?
}
