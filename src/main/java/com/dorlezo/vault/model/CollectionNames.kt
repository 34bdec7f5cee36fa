package com.dorlezo.vault.model

/** A collection's name as typed, stored without its outer spaces and with single inner ones. */
fun formatCollectionName(name: String): String = name.trim().replace(Regex("\\s+"), " ")
