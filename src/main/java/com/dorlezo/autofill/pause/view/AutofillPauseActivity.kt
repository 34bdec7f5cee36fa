package com.dorlezo.autofill.pause.view

import android.os.Bundle
import com.dorlezo.autofill.formdetector.model.AutoFillFormSource

/**
 * Opened from the autofill suggestions: asks for how long to pause autofill for the form's app or
 * website, and answers the request with nothing to fill.
 */
class AutofillPauseActivity : Hilt_AutofillPauseActivity(), AskPauseDialogContract {

    override val formSource: AutoFillFormSource?
        get() = summary?.formSource

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            BottomSheetAskPauseDialogFragment().show(supportFragmentManager, TAG)
        }
    }

    override fun onPaused() = cancelAutofill()

    private companion object {
        const val TAG = "ask_pause"
    }
}
