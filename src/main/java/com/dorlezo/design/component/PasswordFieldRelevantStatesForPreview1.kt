package com.dorlezo.design.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorlezo.design.component.tooling.FieldAction
import com.dorlezo.design.component.tooling.TextFieldActions

internal class PasswordFieldRelevantStatesForPreview1 {

    /**
     * As an operator, invoke lets an instance be called like a composable function.
     */
    @Composable
    operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            for (enabled in setOf(true, false)) {
                for (readOnly in setOf(false, true)) {
                    // Disabled together with read-only is never drawn.
                    if (!enabled && readOnly) continue
                    for (isError in setOf(false, true)) {
                        // An error state is drawn only for the editable field, so enabled with
                        // readOnly false is the one combination that shows both error values.
                        if (!isError || enabled && !readOnly) {
                            PasswordField(
                                value = "password",
                                onValueChange = {},
                                label = "Password",
                                modifier = Modifier,
                                enabled = enabled,
                                readOnly = readOnly,
                                singleLine = true,
                                isObfuscated = true,
                                actions = TextFieldActions.Password(FieldAction.HideReveal("Show password") {}),
                                feedback = PasswordFieldFeedback.None,
                                isError = isError,
                                keyboardOptions = KeyboardOptions.Default
                            )
                        }
                    }
                }
            }
        }
    }
}
