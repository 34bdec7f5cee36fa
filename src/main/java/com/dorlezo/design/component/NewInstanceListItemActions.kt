/*
 * Adapts one ListItemActions.Action to the ListItemActions interface, drawing it with the
 * companion's Action.Content and exposing at most one custom accessibility action.
 */
package com.dorlezo.design.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.semantics.CustomAccessibilityAction

class NewInstanceListItemActions(private val action: ListItemActions.Action) : ListItemActions {
    override fun getCustomAccessibilityActions(): List<CustomAccessibilityAction> = buildList {
        if (action.customAccessibilityActionCandidate) add(
            CustomAccessibilityAction(action.contentDescription) {
                action.onClick()
                // Reports the action as handled to accessibility services.
                true
            }
        )
    }

    @Composable
    override fun Content() {
        with(ListItemActions) { action.Content() }
    }
}
