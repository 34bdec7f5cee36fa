/*
 * Builds each text value directly with the platform's AutofillValue.forText factory.
 */
package com.dorlezo.autofill.api.util

import android.view.autofill.AutofillValue

class AutofillValueFactoryAndroidImpl : AutofillValueFactory {
    override fun forText(text: CharSequence): AutofillValue = AutofillValue.forText(text)
}
