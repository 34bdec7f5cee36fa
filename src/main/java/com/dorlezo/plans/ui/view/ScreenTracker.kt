package com.dorlezo.plans.ui.view

/**
 * The screen that the user sees, for the older screens that tell it: each pushes its name when it
 * shows and null when it no longer does; the last name pushed is the current screen.
 */
object ScreenTracker {
    class State {
        @JvmField
        val screenNames = mutableListOf<String?>()
    }

    @JvmField
    val state = State()

    var currentScreen: String? = null
        private set

    fun refresh() {
        currentScreen = state.screenNames.lastOrNull()
    }
}
