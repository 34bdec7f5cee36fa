/*
 * Connects the pause sheet's views to the presenter: it sets the presenter's contract and gives
 * each option view a click listener that carries this proxy and the option's index.
 */
package com.dorlezo.autofill.pause.view

import android.view.View
import com.dorlezo.R
import com.dorlezo.autofill.pause.presenter.AskPausePresenter

/**
 * Binds the pause sheet's three options to the presenter.
 */
class BottomSheetAskPauseViewProxy(
    root: View,
    @JvmField val presenter: AskPausePresenter,
    private val dialogContract: AskPauseDialogContract?
) {
    init {
        presenter.dialogContract = dialogContract
        // The index follows list order: 0 for one hour, 1 for one day, 2 for permanent;
        // requireViewById throws if the layout lacks one of these views.
        listOf(R.id.autofill_pause_one_hour, R.id.autofill_pause_one_day, R.id.autofill_pause_permanent)
            .forEachIndexed { action, id -> root.requireViewById<View>(id).setOnClickListener(BottomSheetAskPauseClickListener(this, action)) }
    }

    fun getDialogContract() = dialogContract
}
