package com.dorlezo.autofill.actionssources.view

import com.dorlezo.autofill.formdetector.model.AutoFillFormSource

/**
 * A row of the list of apps and websites where the user acted on autofill.
 */
sealed class ActionsSourcesItem {
    abstract val title: String

    /** An app or website where autofill is paused. */
    data class PauseItem(val formSource: AutoFillFormSource, override val title: String) : ActionsSourcesItem()
}
