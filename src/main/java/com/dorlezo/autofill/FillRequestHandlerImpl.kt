package com.dorlezo.autofill

import android.service.autofill.FillCallback
import android.service.autofill.FillRequest
import com.dorlezo.autofill.fillresponse.DataSetCreator
import com.dorlezo.autofill.fillresponse.FillResponseCreator
import com.dorlezo.autofill.model.summary.AutofillSummary
import javax.inject.Inject

class FillRequestHandlerImpl @Inject constructor(
    private val dataSetCreator: DataSetCreator,
    private val fillResponseCreator: FillResponseCreator
) : FillRequestHandler {

    override fun onFillRequest(request: FillRequest, callback: FillCallback) {
        // The last context is the form as it stands now.
        val summary = AutofillSummary.of(request.fillContexts.last().structure)
        if (summary == null) {
            callback.onSuccess(null)
            return
        }
        val datasets = listOfNotNull(dataSetCreator.createForSmsOtp(summary))
        callback.onSuccess(fillResponseCreator.create(datasets))
    }
}
