package com.dorlezo.autofill

import android.service.autofill.SaveCallback
import android.service.autofill.SaveRequest

/**
 * Answers the autofill framework's save requests for the autofill service.
 */
interface SaveRequestHandler {
    fun onSaveRequest(request: SaveRequest, callback: SaveCallback)
}
