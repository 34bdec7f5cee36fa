package com.dorlezo.design.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import com.dorlezo.design.iconography.IconToken
import com.dorlezo.design.theme.color.Intensity

/**
 * Sealed, so every implementation lives in this module.
 */
public sealed interface ListItemActions {

    /**
     * A representation of an action in a list item, or a data item.
     *
     * @param iconToken the model of the icon.
     * @param contentDescription the content description of the action.
     * @param enabled whether the action is enabled or not.
     * @param customAccessibilityActionCandidate whether the action should be registered as a custom accessibility action.
     * @param onClick the callback to be run when the action is clicked.
     */
    public data class Action(
        public val iconToken: IconToken,
        public val contentDescription: String,
        public val enabled: Boolean = true,
        public val customAccessibilityActionCandidate: Boolean = true,
        public val onClick: () -> Unit,
    )

    @Composable
    public fun Content()

    /**
     * Lets the item expose actions through accessibility services while the button itself stays
     * hidden.
     */
    public fun getCustomAccessibilityActions(): List<CustomAccessibilityAction>

    public companion object {
        /**
         * Needed for invisibleToUser, which is experimental.
         */
        @OptIn(ExperimentalComposeUiApi::class)
        @Composable
        public fun Action.Content() {
            val description = contentDescription
            // Hides the button from accessibility services. Otherwise each action would also
            // appear as its own focusable node.
            val modifier = Modifier.semantics(mergeDescendants = false) {
                invisibleToUser()
            }

            val buttonLayout = ButtonLayout.IconOnly(
                icon = iconToken,
                contentDescription = description
            )

            Button(
                modifier = modifier,
                layout = buttonLayout,
                intensity = Intensity.Supershy,
                onClick = { onClick() },
                enabled = enabled
            )
        }
    }
}
