package com.dorlezo.autofill.detection

import com.dorlezo.autofill.model.summary.AutofillSummary

/**
 * The kind of form of an autofill request: the codes are those of AutofillAuthActivity's branches (1 and 4 a
 * credential, 2 a card, 3 an email); which fields give which code is inferred.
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
