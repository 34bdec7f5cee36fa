package com.dorlezo.util.clipboard

import androidx.annotation.StringRes
import com.dorlezo.util.ClipboardUtils
import javax.inject.Inject

/**
 * Puts a text on the clipboard, with the app's copy feedback.
 */
interface ClipboardCopy {
    /**
     * A [sensitiveData] copy (a password, a card number) is wiped again after a delay when the
     * user's clear-clipboard setting is on, unless [autoClear] is false.
     */
    fun copyToClipboard(data: String, sensitiveData: Boolean, autoClear: Boolean = true, @StringRes feedback: Int? = null)
}

class ClipboardCopyImpl @Inject constructor() : ClipboardCopy {
    override fun copyToClipboard(data: String, sensitiveData: Boolean, autoClear: Boolean, feedback: Int?) {
        ClipboardUtils.copyToClipboard(data, sensitiveData && autoClear, feedback)
    }
}
