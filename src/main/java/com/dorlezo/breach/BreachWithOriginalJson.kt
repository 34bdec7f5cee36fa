/*
 * Pairs a converted breach with its JSON text and optional passwords.
 */
package com.dorlezo.breach

data class BreachWithOriginalJson(val breach: Breach, val json: String, val passwords: List<String>? = null)
