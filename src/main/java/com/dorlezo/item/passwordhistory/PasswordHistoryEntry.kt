package com.dorlezo.item.passwordhistory

import java.time.Instant

/** A password that a login had, until the change made at [date]. */
data class PasswordHistoryEntry(val password: String, val date: Instant)
