package com.dorlezo.design.component.tooling

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Shows a code in groups of [groupSize] characters split by a medium mathematical space (U+205F),
 * as the display fields do: "123456" shows as "123 456". The value itself is left as it is.
 */
class GenericSeparatorTransformation(private val groupSize: Int = 3) : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val formatted = text.text.chunked(groupSize).joinToString(separator = SEPARATOR)
        val offsetMapping = object : OffsetMapping {
            // One separator before each group but the first.
            override fun originalToTransformed(offset: Int): Int =
                offset + (offset - 1).coerceAtLeast(0) / groupSize

            override fun transformedToOriginal(offset: Int): Int =
                (offset - offset / (groupSize + 1)).coerceAtMost(text.length)
        }
        return TransformedText(AnnotatedString(formatted), offsetMapping)
    }

    override fun equals(other: Any?) = other is GenericSeparatorTransformation && other.groupSize == groupSize

    override fun hashCode() = groupSize

    private companion object {
        const val SEPARATOR = "\u205F"
    }
}
