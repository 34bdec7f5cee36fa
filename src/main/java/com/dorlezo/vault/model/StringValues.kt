package com.dorlezo.vault.model

/** True when the field holds something other than blanks. */
fun String?.hasValue(): Boolean = !isNullOrBlank()
