package com.dorlezo.autofill.fillresponse

import android.service.autofill.Dataset
import android.service.autofill.FillResponse
import javax.inject.Inject

class FillResponseCreatorImpl @Inject constructor() : FillResponseCreator {

    override fun create(datasets: List<Dataset>): FillResponse? {
        if (datasets.isEmpty()) return null
        val builder = FillResponse.Builder()
        datasets.forEach { builder.addDataset(it) }
        return builder.build()
    }
}
