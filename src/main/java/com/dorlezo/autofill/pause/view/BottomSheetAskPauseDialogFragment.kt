/*
 * Inflates the pause sheet and hands its view to a proxy that ties the options to a presenter
 * taken from the app's entry point. Dismissing the sheet without a choice finishes the hosting
 * activity.
 */
package com.dorlezo.autofill.pause.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorlezo.R
import com.dorlezo.autofill.dagger.AutofillApiInternalEntryPoint
import dagger.hilt.android.EntryPointAccessors

/**
 * The sheet that asks how long autofill pauses for the form's app or website.
 */
class BottomSheetAskPauseDialogFragment : Hilt_BottomSheetAskPauseDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_ask_pause, container, false).also {
            val presenter = EntryPointAccessors.fromApplication(requireContext(), AutofillApiInternalEntryPoint::class.java).askPausePresenter
            // The host activity is the dialog contract only when it implements the interface;
            // otherwise this is null and the presenter reports a pause to no one.
            BottomSheetAskPauseViewProxy(it, presenter, activity as? AskPauseDialogContract)
        }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        activity?.finish()
    }
}
