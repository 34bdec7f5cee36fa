/*
 * Holds two text transformations: one for the hidden state, one for revealed.
 */
package com.dorlezo.design.component

import androidx.compose.ui.text.input.VisualTransformation

internal data class ObfuscatedVisualTransformation(
    val hidden: VisualTransformation,
    val revealed: VisualTransformation
) {
    companion object
}
