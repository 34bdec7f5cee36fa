package com.dorlezo.labs

/**
 * What the labs screen shows, while the labs load, once they are loaded, or when they could not
 * be loaded.
 */
sealed class DorlezoLabsState {
    abstract val viewData: ViewData

    data class Loading(override val viewData: ViewData) : DorlezoLabsState()

    data class Loaded(override val viewData: ViewData) : DorlezoLabsState()

    data class Error(override val viewData: ViewData) : DorlezoLabsState()
}

/**
 * The labs that the user may switch on, and whether the dialog that says that they could not be
 * loaded shows.
 */
data class ViewData(
    val labs: List<LabViewData>? = null,
    val showErrorDialog: Boolean = false
)

/** A lab: its feature's name, what it is called and does, and whether it is on. */
data class LabViewData(
    val featureName: String,
    val displayName: String,
    val displayDescription: String,
    val enabled: Boolean
)
