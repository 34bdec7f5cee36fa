package com.dorlezo.ui.screens.settings.item

import android.content.Context

/** One row of the settings: its title and description, and what a tap on it does. */
interface SettingItem {
    val id: String

    fun getTitle(context: Context): String

    fun getDescription(context: Context): String?

    fun onClick(context: Context)
}
