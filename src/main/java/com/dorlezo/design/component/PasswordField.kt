package com.dorlezo.design.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.dorlezo.design.component.tooling.RevealedPasswordTransformation
import com.dorlezo.design.component.tooling.TextFieldActions

/**
 * The caller owns the whole TextFieldValue here, so edits reach onValueChange unchanged and no
 * local state is kept.
 */
@Composable
fun PasswordField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    label: String,
    modifier: Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    singleLine: Boolean,
    placeholder: String? = null,
    isObfuscated: Boolean = true,
    actions: TextFieldActions.Password,
    feedback: PasswordFieldFeedback,
    isError: Boolean,
    hasValidation: Boolean = false,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    source: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    BaseObfuscatedField(
        value = value,
        onValueChange = onValueChange,
        label = label,
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        singleLine = true, // do not allow multiline for password fields
        placeholder = placeholder,
        obfuscated = isObfuscated,
        actions = actions,
        supportingText = feedback.toAdvancedContent(),
        supportingLabel = feedback.toFeedbackText(),
        isError = isError,
        isSecure = true,
        keyboardOptions = keyboardOptions,
        visualTransformation = getPasswordVisualTransformation(isObfuscated, enabled, readOnly),
        keyboardActions = keyboardActions,
        interactionSource = source,
    )
}

/**
 * String variant: the caller owns only the text, while this function remembers the rest of the
 * TextFieldValue.
 */
@Composable
fun PasswordField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    modifier: Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    singleLine: Boolean,
    placeholder: String? = null,
    isObfuscated: Boolean,
    actions: TextFieldActions.Password,
    feedback: PasswordFieldFeedback,
    isError: Boolean = false,
    hasValidation: Boolean = false,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    source: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    val textFieldValueState = remember { mutableStateOf(TextFieldValue(value)) }
    // The text always comes from the caller's value, and the remembered selection and composition
    // are carried over, so the cursor is not reset when the parent passes the string back.
    val textFieldValue = textFieldValueState.value.copy(text = value)
    // Keyed on onValueChange, so a new caller callback swaps in a fresh lambda instead of keeping
    // the first one it captured.
    val onInputValueChange: (TextFieldValue) -> Unit =
        remember(onValueChange) {
            { newValue ->
                textFieldValueState.value = newValue
                // The local state is updated before the text is reported, so the next
                // recomposition already holds the new selection.
                onValueChange(newValue.text)
            }
        }

    BaseObfuscatedField(
        value = textFieldValue,
        onValueChange = onInputValueChange,
        label = label,
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        singleLine = true,
        placeholder = placeholder,
        obfuscated = isObfuscated,
        actions = actions,
        supportingText = feedback.toAdvancedContent(),
        supportingLabel = feedback.toFeedbackText(),
        isError = isError,
        isSecure = true,
        keyboardOptions = keyboardOptions,
        visualTransformation = getPasswordVisualTransformation(isObfuscated, enabled, readOnly),
        keyboardActions = keyboardActions,
        interactionSource = source,
    )
}

/**
 * Overload for PasswordFreestyle actions with no defaults for the state flags; unlike the other
 * two, it passes the caller's singleLine through.
 */
@Composable
fun PasswordField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    modifier: Modifier,
    enabled: Boolean,
    readOnly: Boolean,
    singleLine: Boolean,
    placeholder: String?,
    isObfuscated: Boolean,
    actions: TextFieldActions.PasswordFreestyle,
    feedback: PasswordFieldFeedback,
    isError: Boolean,
    hasValidation: Boolean,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    source: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    val textFieldValueState = remember { mutableStateOf(TextFieldValue(value)) }
    val textFieldValue = textFieldValueState.value.copy(text = value)
    val onInputValueChange: (TextFieldValue) -> Unit =
        remember(onValueChange) {
            { newValue ->
                textFieldValueState.value = newValue
                onValueChange(newValue.text)
            }
        }

    BaseObfuscatedField(
        value = textFieldValue,
        onValueChange = onInputValueChange,
        label = label,
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        singleLine = singleLine,
        placeholder = placeholder,
        obfuscated = isObfuscated,
        actions = actions,
        supportingText = feedback.toAdvancedContent(),
        supportingLabel = feedback.toFeedbackText(),
        isError = isError,
        isSecure = true,
        visualTransformation = getPasswordVisualTransformation(isObfuscated, enabled, readOnly),
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        interactionSource = source
    )
}

/**
 * Returns the message only for the Text variant; every other feedback gives null, which leaves no
 * supporting label.
 */
@Composable
fun PasswordFieldFeedback.toFeedbackText(): String? =
    (this as? PasswordFieldFeedback.Text)?.text


/**
 * Maps a password score to a [PasswordStrengthIndicator.Strength].
 */
fun strengthFromScore(score: Int): PasswordStrengthIndicator.Strength = when {
    // The branches run top to bottom with exclusive upper bounds: a score of 3 or less, including
    // negatives, gives WEAKEST, 9 gives ACCEPTABLE, and 13 or more gives STRONG.
    score < 4 -> PasswordStrengthIndicator.Strength.WEAKEST
    score < 7 -> PasswordStrengthIndicator.Strength.WEAK
    score < 10 -> PasswordStrengthIndicator.Strength.ACCEPTABLE
    score < 13 -> PasswordStrengthIndicator.Strength.GOOD
    else -> PasswordStrengthIndicator.Strength.STRONG
}

@Composable
fun getPasswordVisualTransformation(
    isObfuscated: Boolean,
    enabled: Boolean,
    readOnly: Boolean,
): VisualTransformation {
    return when {
        isObfuscated -> PasswordVisualTransformation()
        !enabled && !readOnly -> VisualTransformation.None
        else -> {
            // Revealed text in an enabled or read-only field uses the shared
            // RevealedPasswordTransformation instance.
            RevealedPasswordTransformation.instance
        }
    }
}

/**
 * Only Strength feedback produces slot content, which is a lambda drawing the indicator with its
 * strength and description.
 */
@Composable
fun PasswordFieldFeedback.toAdvancedContent(): (@Composable () -> Unit)? =
    if (this is PasswordFieldFeedback.Strength) {
        {
            PasswordStrengthIndicator(
                strength = this.strength,
                modifier = Modifier.padding(bottom = 4.dp),
                description = this.description
            )
        }
    } else {
        // Returning null rather than an empty lambda leaves the supporting-text slot unset.
        null
    }
