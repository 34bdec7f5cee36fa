/*
 * Renders a vertical gallery of TextField examples covering a non-persistent label, empty fields,
 * error, read-only and disabled states, and clear, email and website actions. Each Box keeps its
 * own text in saveable state, passes it in as value and writes edits back through onValueChange,
 * so every example can be edited on its own. The website examples remember a
 * MutableInteractionSource, hand it to TextField and collect its focus state. That state feeds
 * WebsiteTransformation, so the transformation is rebuilt with the current focus each time it
 * changes.
 */
package com.dorlezo.design.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dorlezo.design.component.tooling.FieldAction
import com.dorlezo.design.component.tooling.TextFieldActions
import com.dorlezo.design.component.tooling.WebsiteTransformation
import com.dorlezo.design.iconography.IconTokens
import com.dorlezo.design.theme.DorlezoTheme

/**
 * Takes no parameters and returns nothing; every example's state is created inside its own Box, so
 * the examples share no values.
 */
@Composable
@Suppress("LongMethod")
internal fun TextFieldPreviewContent() {
    // The two padding calls add up, so the bottom inset is 8 + 32 = 40dp while the other sides
    // stay at 8dp; spacedBy puts 16dp between consecutive examples.
    Column(
        Modifier.padding(8.dp).padding(bottom = 32.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(contentAlignment = Alignment.TopStart) {
            // rememberSaveable keeps the typed text across recomposition and saved-state
            // restoration; the initial text equals the label, so the field starts out filled.
            var value by rememberSaveable {
                mutableStateOf("""Text field with non persistent label.""")
            }
            TextField(
                value = value,
                onValueChange = { value = it },
                modifier = Modifier.fillMaxWidth(),
                placeholder = null,
                labelPersists = false,
                prefix = null,
                label = "Text field with non persistent label."
            )
        }
        // Starts from an empty raw string, showing a field with neither content nor placeholder
        // next to a clear action.
        Box(contentAlignment = Alignment.TopStart) {
            var value by rememberSaveable {
                mutableStateOf("""""")
            }
            TextField(
                value = value,
                onValueChange = { value = it },
                modifier = Modifier.fillMaxWidth(),
                placeholder = null,
                prefix = null,
                actions = TextFieldActions.ClearField(
                    contentDescription = "Clear field",
                    onClearField = { }
                ),
                label = "Empty text field with no placeholder."
            )
        }
        // Same setup as the previous example but without actions, so only the label is shown while
        // the value is empty.
        Box(contentAlignment = Alignment.TopStart) {
            var value by rememberSaveable {
                mutableStateOf("")
            }
            TextField(
                value = value,
                onValueChange = { value = it },
                modifier = Modifier.fillMaxWidth(),
                placeholder = null,
                prefix = null,
                label = "Empty text field with label and placeholder."
            )
        }
        Box(contentAlignment = Alignment.TopStart) {
            // The source is remembered so one instance survives recomposition; TextField must get
            // this same instance, or the collected focus state would never see its focus events.
            val interactionSource = remember {
                MutableInteractionSource()
            }
            // Delegated state, so each focus change recomposes this Box and builds a new
            // WebsiteTransformation with the updated isFocused.
            val isFocused by interactionSource.collectIsFocusedAsState()
            var value by rememberSaveable {
                mutableStateOf("https://website")
            }
            TextField(
                value = value,
                onValueChange = { value = it },
                modifier = Modifier.fillMaxWidth(),
                placeholder = null,
                isError = true,
                prefix = "https://null",
                visualTransformation = WebsiteTransformation(
                    colors = DorlezoTheme.colors,
                    isError = true,
                    isReadOnly = false,
                    isFocused = isFocused
                ),
                interactionSource = interactionSource,
                actions = TextFieldActions.ClearField(
                    contentDescription = "Clear website",
                    onClearField = { value = "" }
                ),
                label = "Text field in error with website prefix."
            )
        }
        // An empty email field in error that shows both email actions; each onClick is an empty
        // lambda, so tapping them has no effect in this example.
        Box(contentAlignment = Alignment.TopStart) {
            var value by rememberSaveable {
                mutableStateOf("")
            }
            TextField(
                value = value,
                onValueChange = { value = it },
                modifier = Modifier.fillMaxWidth(),
                placeholder = null,
                prefix = null,
                isError = true,
                actions = TextFieldActions.Email(
                    genericAction = FieldAction.Generic(
                        icon = ButtonLayout.IconOnly(
                            icon = IconTokens.genericActionIcon,
                            contentDescription = "Generic action"
                        ),
                        onClick = {}
                    ),
                    suggestionAction = FieldAction.Suggestion(
                        onClick = { }
                    )
                ),
                label = "Empty email field in error."
            )
        }
        // Read-only while still enabled, showing the website prefix and transformation on a field
        // the user cannot edit.
        Box(contentAlignment = Alignment.TopStart) {
            val interactionSource = remember {
                MutableInteractionSource()
            }
            val isFocused by interactionSource.collectIsFocusedAsState()
            var value by rememberSaveable {
                mutableStateOf("website.com")
            }
            TextField(
                value = value,
                onValueChange = { value = it },
                modifier = Modifier.fillMaxWidth(),
                placeholder = null,
                enabled = true,
                isReadOnly = true,
                prefix = "https://null",
                visualTransformation = WebsiteTransformation(
                    DorlezoTheme.colors, isError = true, isReadOnly = true, isFocused = isFocused
                ),
                interactionSource = interactionSource,
                label = "Field in read only mode with prefix."
            )
        }
        // Disabled but with content, a website prefix and an open-URL action whose onClick does
        // nothing here.
        Box(contentAlignment = Alignment.TopStart) {
            val interactionSource = remember {
                MutableInteractionSource()
            }
            val isFocused by interactionSource.collectIsFocusedAsState()
            var value by rememberSaveable {
                mutableStateOf("website.com")
            }
            TextField(
                value = value,
                onValueChange = { value = it },
                modifier = Modifier.fillMaxWidth(),
                placeholder = null,
                enabled = false,
                isReadOnly = false,
                actions = TextFieldActions.Website(
                    FieldAction.OpenURL(
                        onClick = { }
                    )
                ),
                prefix = "https://null",
                visualTransformation = WebsiteTransformation(
                    DorlezoTheme.colors, isError = false, isReadOnly = false, isFocused = isFocused
                ),
                interactionSource = interactionSource,
                label = "Disabled field with content and actions."
            )
        }
        // Disabled and empty; its clear action would reset value to an empty string, matching the
        // website example's clear behaviour.
        Box(contentAlignment = Alignment.TopStart) {
            var value by rememberSaveable {
                mutableStateOf("")
            }
            TextField(
                value = value,
                onValueChange = { value = it },
                modifier = Modifier.fillMaxWidth(),
                placeholder = null,
                enabled = false,
                prefix = null,
                actions = TextFieldActions.ClearField(
                    contentDescription = "Clear email",
                    onClearField = { value = "" }
                ),
                label = "Disabled empty field with clear field action."
            )
        }
    }
}
