/*
 * Builds a modal Compose dialog from a title, an optional scrollable body and a caller-supplied
 * button area. The two public Dialog overloads differ only in the buttons they build: a single
 * ButtonMedium, or a ButtonMediumBar with a text-only second action. Each passes its buttons as a
 * lambda to BaseDialog, which places DialogContent inside BasicAlertDialog. DialogContent stacks
 * title, body and buttons in a padded Surface and hands the buttons lambda a Modifier carrying top
 * padding, which the lambda must apply itself.
 */
package com.dorlezo.design.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.dorlezo.design.theme.DorlezoTheme
import com.dorlezo.design.theme.color.Intensity
import com.dorlezo.design.theme.color.Mood

/**
 * Single-action overload; the one button is aligned to the end of the dialog's column.
 */
@Composable
public fun Dialog(
    onDismissRequest: () -> Unit,
    title: String,
    mainActionLayout: ButtonLayout,
    mainActionClick: () -> Unit,
    modifier: Modifier = Modifier,
    actionType: DialogActionType = DialogActionType.PRIMARY,
    isDangerous: Boolean = false,
    properties: DialogProperties = DialogProperties(),
    content: @Composable (ColumnScope.() -> Unit)?
) {
    BaseDialog(
        onDismissRequest = onDismissRequest,
        title = title,
        content = content,
        buttons = { buttonsModifier ->
            ButtonMedium(
                onClick = mainActionClick,
                layout = mainActionLayout,
                modifier = buttonsModifier.align(Alignment.End),
                mood = when (actionType) {
                    // isDangerous only matters for PRIMARY: a dangerous SECONDARY action still
                    // renders Brand and Quiet.
                    DialogActionType.PRIMARY -> if (isDangerous) Mood.Danger else Mood.Brand
                    DialogActionType.SECONDARY -> Mood.Brand
                },
                intensity = when (actionType) {
                    // PRIMARY with isDangerous = true yields a Danger, Catchy button; without it,
                    // Brand, Catchy.
                    DialogActionType.PRIMARY -> Intensity.Catchy
                    DialogActionType.SECONDARY -> Intensity.Quiet
                }
            )
        },
        modifier = modifier,
        properties = properties
    )
}

/**
 * Two-action overload; the extra action is limited to ButtonLayout.TextOnly, and stackButtons is
 * forwarded unchanged as forceVertical.
 */
@Composable
public fun Dialog(
    onDismissRequest: () -> Unit,
    title: String,
    mainActionLayout: ButtonLayout,
    mainActionClick: () -> Unit,
    additionalActionLayout: ButtonLayout.TextOnly,
    additionalActionClick: () -> Unit,
    modifier: Modifier = Modifier,
    stackButtons: Boolean = false,
    properties: DialogProperties = DialogProperties(),
    content: @Composable (ColumnScope.() -> Unit)?
) {
    BaseDialog(
        onDismissRequest = onDismissRequest,
        title = title,
        content = content,
        buttons = { buttonsModifier ->
            ButtonMediumBar(
                modifier = buttonsModifier,
                primaryLayout = mainActionLayout,
                primaryOnClick = mainActionClick,
                secondaryLayout = additionalActionLayout,
                secondaryOnClick = additionalActionClick,
                forceVertical = stackButtons
            )
        },
        modifier = modifier,
        properties = properties
    )
}

/**
 * Public so callers can pass any button layout; unlike the overloads, modifier and properties have
 * no defaults here.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun BaseDialog(
    onDismissRequest: () -> Unit,
    title: String,
    content: @Composable (ColumnScope.() -> Unit)?,
    buttons: @Composable ColumnScope.(Modifier) -> Unit,
    modifier: Modifier,
    properties: DialogProperties
) {
    BasicAlertDialog(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        properties = properties
    ) {
        DialogContent(title, content, buttons)
    }
}

@Composable
private fun DialogContent(
    title: String,
    content: @Composable (ColumnScope.() -> Unit)?,
    buttons: @Composable ColumnScope.(Modifier) -> Unit,
    modifier: Modifier = Modifier
) {
    Surface(
        modifier = modifier,
        // 12.dp rounded corners as the dialog shape.
        shape = RoundedCornerShape(12.dp),
        color = DorlezoTheme.colors.containerAgnosticNeutralSupershy,
        tonalElevation = 1.dp,
    ) {
        Column(modifier = Modifier.padding(contentPadding)) {
            // The heading semantics let accessibility services announce the title as a heading.
            Text(
                modifier = Modifier
                    .semantics { heading() }
                    .padding(titlePadding),
                text = title,
                style = DorlezoTheme.typography.titleSectionMedium,
                color = DorlezoTheme.colors.textNeutralCatchy,
            )
            // With no content the buttons follow the title directly, so the gap is titlePadding
            // 8dp plus buttonsPadding 10dp, 18dp in all; with content, the body adds 8dp above and
            // 8dp below itself.
            content?.let {
                // weight(1f, fill = false) lets the body take at most its own height, so when the
                // dialog is height-limited the body scrolls while the title and buttons stay in
                // view.
                Column(
                    modifier = Modifier
                        .verticalScroll(rememberScrollState())
                        .weight(1f, fill = false)
                        .padding(
                            top = scrollTopPadding,
                            bottom = scrollBottomPadding,
                        )
                ) {
                    it()
                }
            }
            // The lambda receives this padded Modifier instead of being wrapped, so the
            // single-action overload can chain align(Alignment.End) onto it.
            buttons(Modifier.padding(buttonsPadding))
        }
    }
}

/**
 * Outer inset of 24dp on start, top and end but 18dp at the bottom, beneath the buttons.
 */
private val contentPadding = PaddingValues(
    start = 24.dp,
    top = 24.dp,
    end = 24.dp,
    bottom = 18.dp,
)
private val titlePadding = PaddingValues(bottom = 8.dp)
private val scrollTopPadding = 8.dp
private val scrollBottomPadding = 8.dp
private val buttonsPadding = PaddingValues(top = 10.dp)

/**
 * The style of a dialog's single action: a filled button, or a quiet one.
 */
enum class DialogActionType {
    // Catchy intensity, with Danger or Brand mood depending on isDangerous.
    PRIMARY,
    SECONDARY
}
