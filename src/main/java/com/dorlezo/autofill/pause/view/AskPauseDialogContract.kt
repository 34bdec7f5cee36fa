package com.dorlezo.autofill.pause.view

import com.dorlezo.autofill.formdetector.model.AutoFillFormSource

/**
 * What the pause sheet asks of the screen that shows it.
 */
interface AskPauseDialogContract {
    val formSource: AutoFillFormSource?

    fun onPaused()
}
