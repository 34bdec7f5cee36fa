package com.dorlezo.autofill.api.util

import android.view.autofill.AutofillValue

/**
 * Makes the values that the datasets put in the fields.
 */
interface AutofillValueFactory {
    fun forText(text: CharSequence): AutofillValue
}
