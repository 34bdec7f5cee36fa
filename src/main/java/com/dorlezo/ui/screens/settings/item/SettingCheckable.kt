package com.dorlezo.ui.screens.settings.item

import android.content.Context

/** A setting that a switch in its row turns on and off. */
interface SettingCheckable : SettingItem {
    fun isChecked(context: Context): Boolean

    fun setChecked(context: Context, checked: Boolean)
}
