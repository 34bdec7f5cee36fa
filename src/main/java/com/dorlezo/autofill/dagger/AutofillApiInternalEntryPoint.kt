package com.dorlezo.autofill.dagger

import com.dorlezo.autofill.FillRequestHandler

/**
 * What the autofill service takes from the application's component.
 */
interface AutofillApiInternalEntryPoint {
    val fillRequestHandler: FillRequestHandler
}
