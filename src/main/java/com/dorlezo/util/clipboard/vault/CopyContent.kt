package com.dorlezo.util.clipboard.vault

import com.dorlezo.xml.XmlObfuscatedValue
import java.time.LocalDate

/**
 * What a copied field holds, before it is written as the text that goes on the clipboard.
 */
sealed class CopyContent {
    sealed class Ready : CopyContent() {
        class StringValue(val content: String?) : Ready()

        class ObfuscatedValue(val content: XmlObfuscatedValue?) : Ready()

        class YearMonth(val content: java.time.YearMonth?) : Ready()

        class Date(val content: LocalDate?) : Ready()
    }

    /** The full name of the identity item [identityId] that the document is linked to. */
    class FromLinkedIdentity(val identityId: String) : CopyContent()
}
