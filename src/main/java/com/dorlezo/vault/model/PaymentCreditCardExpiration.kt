package com.dorlezo.vault.model

import com.dorlezo.vault.summary.SummaryObject
import com.dorlezo.xml.domain.SyncObject
import java.time.YearMonth

/** The card's expiration month, or null when its month or year is missing. */
fun summaryExpirationDate(card: SummaryObject.PaymentCreditCard): YearMonth? {
    val month = card.expireMonth ?: return null
    val year = card.expireYear ?: return null
    return YearMonth.of(year.value, month)
}

/** The card's expiration month from its stored month (1 to 12) and year, or null when either is missing or wrong. */
fun syncExpirationDate(card: SyncObject.PaymentCreditCard): YearMonth? {
    val month = card.expireMonth?.toIntOrNull()?.takeIf { it in 1..12 } ?: return null
    val year = card.expireYear?.toIntOrNull() ?: return null
    return YearMonth.of(year, month)
}
