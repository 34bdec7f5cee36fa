package com.dorlezo.util

/**
 * The screens that log their display, by the name they are logged under.
 */
enum class ScreenName(val value: String) {
    SETTINGS_AUTOFILL("settings/autofill")
}
