/*
 * Forwards each autofill fill request and save request from the system to handlers taken from the
 * application's Hilt entry point. Each handler answers through the callback it is given.
 */
package com.dorlezo.autofillapi

import android.os.CancellationSignal
import android.service.autofill.FillCallback
import android.service.autofill.FillRequest
import android.service.autofill.SaveCallback
import android.service.autofill.SaveRequest
import com.dorlezo.autofill.dagger.AutofillApiInternalEntryPoint
import dagger.hilt.android.EntryPointAccessors

/**
 * The app's autofill service: the system asks it for what to fill in the forms of other apps.
 */
class AutoFillAPIService : Hilt_AutoFillAPIService() {

    /**
     * The entry point is fetched lazily, on the first request, once the service has an application
     * context.
     */
    private val entryPoint by lazy {
        EntryPointAccessors.fromApplication(applicationContext, AutofillApiInternalEntryPoint::class.java)
    }

    override fun onFillRequest(request: FillRequest, cancellationSignal: CancellationSignal, callback: FillCallback) {
        entryPoint.fillRequestHandler.onFillRequest(request, callback)
    }

    override fun onSaveRequest(request: SaveRequest, callback: SaveCallback) {
        entryPoint.saveRequestHandler.onSaveRequest(request, callback)
    }
}
