package com.dorlezo.ui.action

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity

/**
 * An action offered on a vault item (a quick action): its icon, label and colour, and what a tap on
 * it does.
 */
interface Action {
    @get:DrawableRes
    val icon: Int

    @get:StringRes
    val text: Int

    @get:ColorRes
    val color: Int?

    fun onClickAction(activity: AppCompatActivity)
}
