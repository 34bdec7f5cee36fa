package com.dorlezo.util

import android.content.Context

/**
 * Shows the toasts of one screen.
 */
class ToastHelper(private val context: Context) {

    /** [length] is a Toast length: 0 short, 1 long. */
    fun show(text: CharSequence, length: Int) {
        ToastUtils.makeText(context, text, length).show()
    }
}
