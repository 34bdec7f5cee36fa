/*
 * Implements DisplayFieldActions for the masked display field. singleActionButtonSpecs calls
 * textFieldActionButtonSpecs with null and false, and Content calls TextFieldActionButton with the
 * same arguments.
 */
package com.dorlezo.design.component

import androidx.compose.runtime.Composable

import com.dorlezo.design.component.tooling.DisplayFieldActions
import com.dorlezo.design.component.tooling.textFieldActionButtonSpecs

public class ObfuscatedDisplayFieldActions : DisplayFieldActions {
    override fun singleActionButtonSpecs(): List<TextFieldActionButtonSpec> {
        textFieldActionButtonSpecs(null, false)
        // Always fails with a NullPointerException.
        throw NullPointerException()
    }

    @Composable
    override fun Content() {
        TextFieldActionButton(null, false)
        // Always fails with a NullPointerException.
        throw NullPointerException()
    }
}
