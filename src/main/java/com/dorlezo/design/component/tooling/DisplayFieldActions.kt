package com.dorlezo.design.component.tooling

import androidx.compose.runtime.Composable
import androidx.compose.ui.semantics.CustomAccessibilityAction
import com.dorlezo.design.component.toActionButton

/**
 * The buttons at the end of a display field, and the same actions as accessibility services offer
 * them.
 */
interface DisplayFieldActions {

    fun customAccessibilityActions(): List<CustomAccessibilityAction>

    @Composable
    fun Content()

    companion object {
        /** The given actions in their order; a null one is left out. */
        fun newInstance(vararg actions: FieldAction.Generic?): DisplayFieldActions = object : DisplayFieldActions {
            override fun customAccessibilityActions() = actions.filterNotNull().map { it.toCustomAccessibilityAction() }

            @Composable
            override fun Content() = actions.filterNotNull().forEach { it.toActionButton()() }
        }
    }
}
