package com.dorlezo.autofill.detection

import com.dorlezo.autofill.model.summary.AutofillSummary

/**
 * The kind of form of an autofill request, from its fields: 1 a login form with a password, 2 a
 * card form, 3 an email field alone, 4 a login field alone, 0 none of these.
 */
class AutofillTypeResolver {
    fun resolve(summary: AutofillSummary): Int = when {
        summary.hasField(AutofillSummary.FIELD_PASSWORD) -> 1
        summary.hasField(AutofillSummary.FIELD_CARD_NUMBER) -> 2
        summary.hasField(AutofillSummary.FIELD_EMAIL) -> 3
        summary.hasField(AutofillSummary.FIELD_USERNAME) -> 4
        else -> 0
    }
}
