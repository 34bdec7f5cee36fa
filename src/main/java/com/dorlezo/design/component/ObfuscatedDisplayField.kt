/*
 * Holds the fixed text of twelve bullets shown in place of a hidden display value.
 */
package com.dorlezo.design.component

internal object ObfuscatedDisplayField {
    val bullet = "•".repeat(12)
}
