package com.dorlezo.design.component.tooling

import androidx.compose.ui.semantics.CustomAccessibilityAction
import com.dorlezo.design.component.ButtonLayout
import com.dorlezo.design.component.ObfuscatedField
import com.dorlezo.design.iconography.AnimatedIcon
import com.dorlezo.design.iconography.IconToken

/**
 * An action that a field offers as an icon button and to accessibility services.
 */
sealed class FieldAction {
    abstract val onClick: () -> Unit

    /** An action shown by its icon, named by the icon's content description. */
    data class Generic(val icon: ButtonLayout.IconOnly, override val onClick: () -> Unit) : FieldAction()

    /** Like [Generic], but enabled only while [isEnabled] says so. */
    data class NonAnimated(
        val icon: IconToken,
        val label: String,
        val isEnabled: () -> Boolean = { true },
        override val onClick: () -> Unit
    ) : FieldAction() {
        fun iconOnly() = ButtonLayout.IconOnly(icon, label)
    }

    /** Empties the field. */
    data class ClearField(
        val icon: IconToken,
        val label: String,
        override val onClick: () -> Unit
    ) : FieldAction()

    /**
     * Hides or reveals the value of an obfuscated field: [label] names the action, [description]
     * is what accessibility services announce for it.
     */
    data class HideReveal(
        val label: String,
        val description: String? = null,
        val icon: AnimatedIcon.Reversible = ObfuscatedField.visibilityToggle,
        override val onClick: () -> Unit
    ) : FieldAction()
}

/**
 * The sets of actions that each kind of field takes.
 */
sealed interface TextFieldActions {
    data class Standard(
        val genericAction: FieldAction.Generic? = null,
        val nonAnimatedAction: FieldAction.NonAnimated? = null,
        val clearFieldAction: FieldAction.ClearField? = null
    ) : TextFieldActions

    /** The actions of an obfuscated field: hide or reveal first, then up to two more. */
    sealed interface BaseObfuscated : TextFieldActions {
        val primaryAction: FieldAction.HideReveal
        val secondaryAction: FieldAction.Generic?
        val tertiaryAction: FieldAction.Generic?
    }

    data class Password(
        override val primaryAction: FieldAction.HideReveal,
        override val secondaryAction: FieldAction.Generic? = null,
        override val tertiaryAction: FieldAction.Generic? = null
    ) : BaseObfuscated

    /** The actions of a password field that takes any text, such as a generated one. */
    data class PasswordFreestyle(
        override val primaryAction: FieldAction.HideReveal,
        override val secondaryAction: FieldAction.Generic? = null,
        override val tertiaryAction: FieldAction.Generic? = null
    ) : BaseObfuscated
}

/**
 * The action as accessibility services offer it, under the name of its icon.
 */
fun FieldAction.Generic.toCustomAccessibilityAction() =
    CustomAccessibilityAction(icon.contentDescription) { onClick(); true }

/**
 * Offered under its description, or its label; callers name it for the field's [obfuscated] state.
 */
fun FieldAction.HideReveal.toCustomAccessibilityAction(obfuscated: Boolean) =
    CustomAccessibilityAction(description ?: label) { onClick(); true }
