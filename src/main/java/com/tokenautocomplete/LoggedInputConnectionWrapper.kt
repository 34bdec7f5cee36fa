/*
 * Wraps an InputConnection and passes eight editor calls straight through to the wrapped
 * connection. Each override calls Objects.toString on its arguments and then returns the
 * superclass result unchanged, so callers see what the target connection reports.
 */
package com.tokenautocomplete

import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.CompletionInfo
import android.view.inputmethod.CorrectionInfo
import android.view.inputmethod.ExtractedText
import android.view.inputmethod.ExtractedTextRequest
import android.view.inputmethod.InputConnectionWrapper
import android.view.inputmethod.InputContentInfo

import java.util.Objects

/**
 * The wrapper starts with a null target. The super calls below have a connection to forward to
 * only after setTarget supplies one.
 */
class LoggedInputConnectionWrapper protected constructor() : InputConnectionWrapper(null, false) {
    override fun commitCompletion(info: CompletionInfo?): Boolean {
        Objects.toString(info)
        return super.commitCompletion(info)
    }

    /**
     * flags and opts reach the target exactly as received.
     */
    override fun commitContent(inputContentInfo: InputContentInfo, flags: Int, opts: android.os.Bundle?): Boolean {
        Objects.toString(inputContentInfo)
        Objects.toString(opts)
        return super.commitContent(inputContentInfo, flags, opts)
    }

    override fun commitCorrection(info: CorrectionInfo?): Boolean {
        Objects.toString(info)
        return super.commitCorrection(info)
    }

    override fun commitText(text: CharSequence?, newCursorPosition: Int): Boolean {
        Objects.toString(text)
        return super.commitText(text, newCursorPosition)
    }

    /**
     * The target's ExtractedText is returned as is, so callers must handle the null the declared
     * type allows.
     */
    override fun getExtractedText(request: ExtractedTextRequest?, flags: Int): ExtractedText? {
        Objects.toString(request)
        return super.getExtractedText(request, flags)
    }

    override fun performPrivateCommand(action: String?, data: android.os.Bundle?): Boolean {
        Objects.toString(data)
        return super.performPrivateCommand(action, data)
    }

    /**
     * Key events are forwarded one at a time in arrival order, with the target's result returned.
     */
    override fun sendKeyEvent(event: KeyEvent?): Boolean {
        Objects.toString(event)
        return super.sendKeyEvent(event)
    }

    override fun setComposingText(text: CharSequence?, newCursorPosition: Int): Boolean {
        Objects.toString(text)
        return super.setComposingText(text, newCursorPosition)
    }

}
