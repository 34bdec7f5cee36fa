/*
 * Lets a caller react to edits with one block. The block given to afterTextChanged is stored and
 * run on each edit, and the two other callbacks do nothing.
 */
package com.dorlezo.util

import android.text.Editable
import android.text.TextWatcher

/**
 * A TextWatcher whose callbacks are set by blocks: `afterTextChanged { text -> ... }`.
 */
class TextWatcherDsl : TextWatcher {

    private var afterTextChangedBlock: ((Editable) -> Unit)? = null

    fun afterTextChanged(block: (Editable) -> Unit) {
        afterTextChangedBlock = block
    }

    override fun afterTextChanged(s: Editable) {
        // Until a block is set, edits are ignored.
        afterTextChangedBlock?.invoke(s)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
