package com.dorlezo.autofill.api.internal

/**
 * The application, as the autofill screens reach its graph.
 */
interface AutofillApiApplication {
    fun autofillApiComponent(): AutofillApiComponent
}
