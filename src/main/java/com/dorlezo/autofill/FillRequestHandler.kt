package com.dorlezo.autofill

import android.service.autofill.FillCallback
import android.service.autofill.FillRequest

/**
 * Answers the autofill framework's fill requests for the autofill service.
 */
interface FillRequestHandler {
    fun onFillRequest(request: FillRequest, callback: FillCallback)
}
