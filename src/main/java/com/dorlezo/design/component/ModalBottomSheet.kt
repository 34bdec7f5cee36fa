/*
 * Builds the design system's modal bottom sheet and the standard text layout shown inside it.
 * BottomSheetTextContent turns optional labels and an optional decoration into button layouts and
 * a header lambda. It hands them to the private BottomSheetContent, which stacks header, title,
 * description and a button bar in one scrollable column. Decoration draws either an icon or a
 * framed illustration, and ModalBottomSheet wraps the Material3 sheet with theme colors, shape, a
 * width cap and a themed drag handle.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.dorlezo.design.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BottomSheetDefaults as MaterialBottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetDefaults
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.dorlezo.design.theme.DorlezoTheme
import com.dorlezo.design.theme.color.LocalTextColor

/**
 * A null label gives a null layout for that button, and when both labels are null no button bar is
 * drawn. Both click lambdas are still required even when their button is absent.
 */
@Composable
internal fun BottomSheetTextContent(
    modifier: Modifier = Modifier,
    decoration: BottomSheetDecoration? = null,
    title: String,
    description: @Composable ColumnScope.() -> Unit,
    primaryLabel: String?,
    onPrimaryClick: () -> Unit,
    secondaryLabel: String?,
    onSecondaryClick: () -> Unit,
) {
    BottomSheetContent(
        modifier = modifier,
        header = if (decoration != null) { {
            // The decoration is wrapped in a ColumnScope lambda so Decoration can align within the
            // content column. With no decoration no header is passed, which also drops the 24dp
            // spacer below it.
            Decoration(decoration)
                
        } } else null,
        title = title,
        description = description,
        primary = primaryLabel?.let { ButtonLayout.TextOnly(it) },
        onPrimaryClick = onPrimaryClick,
        secondary = secondaryLabel?.let { ButtonLayout.TextOnly(it) },
        onSecondaryClick = onSecondaryClick,
    )
}

/**
 * visible only hides the button bar; it defaults to true and no caller shown here sets it, so
 * buttons appear whenever a layout exists.
 */
@Composable
private fun BottomSheetContent(
    modifier: Modifier = Modifier,
    header: @Composable (ColumnScope.() -> Unit)? = null,
    title: String,
    description: @Composable ColumnScope.() -> Unit,
    primary: ButtonLayout.TextOnly?,
    visible: Boolean = true,
    onPrimaryClick: () -> Unit,
    secondary: ButtonLayout.TextOnly?,
    onSecondaryClick: () -> Unit,
) {
    // verticalScroll comes before the caller's modifier and the padding, so the padding sits
    // inside the scrolling content and a long description scrolls rather than overflowing the
    // sheet. Only start, end and bottom get 24dp.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .then(modifier)
            .padding(start = 24.dp, end = 24.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The spacer is added only after a header, so a sheet without one begins directly with the
        // title.
        header?.let {
            it()
            Spacer(modifier = Modifier.height(24.dp))
        }
        Text(
            text = title,
            modifier = Modifier
                .padding(bottom = 8.dp)
                .semantics {
                    // Marking the title as a heading and a traversal group lets screen readers
                    // jump to it and read it as one unit.
                    heading()
                    isTraversalGroup = true
                },
            color = DorlezoTheme.colors.textNeutralCatchy,
            style = DorlezoTheme.typography.titleSectionMedium,
        )
        description()
        // For example, a primary layout with a null secondary still shows the bar with only the
        // primary button, set 32dp below the description.
        if (primary != null || secondary != null) {
            if (visible) ButtonLargeBar(
                modifier = Modifier.padding(top = 32.dp),
                primaryLayout = primary,
                primaryOnClick = onPrimaryClick,
                secondaryLayout = secondary,
                secondaryOnClick = onSecondaryClick,
            )
        }
    }
}

@Composable
internal fun ColumnScope.Decoration(data: BottomSheetDecoration) {
    // Icons are start-aligned in the column. Illustrations are centered in a full-width rounded
    // container with an 8dp inset, and their height is capped by
    // BottomSheetDefaults.illustrationMaxHeight.
    when(data) {
        is BottomSheetDecoration.Icon -> ExpressiveIcon(
            data.icon,
            modifier = Modifier.align(Alignment.Start),
            size = ExpressiveIconSize.Large,
        )
        is BottomSheetDecoration.Illustration -> {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = DorlezoTheme.colors.containerAgnosticNeutralQuiet,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(8.dp),
                contentAlignment = Alignment.Center,
            ) {
                Illustration(
                    data.illustration,
                    modifier = Modifier
                        .heightIn(max = BottomSheetDefaults.illustrationMaxHeight),
                )
            }
        }
    }
}

/**
 * Fixed title, description and two buttons. It wraps the header the same way as
 * BottomSheetTextContent but calls BottomSheetContent directly.
 */
@Composable
private fun BottomSheetSample(
    modifier: Modifier = Modifier,
    decoration: BottomSheetDecoration? = null,
    onPrimaryClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {},
) {
    BottomSheetContent(
        modifier = modifier,
        header = if (decoration != null) { {
            Decoration(decoration)
        } } else null,
        title = "This is a dialog header",
        description = {
            Text(
                "Lorem ipsum dolor sit amet, consectetur adipiscing elit. " +
                        "Duis efficitur faucibus porttitor."
            )
        },
        primary = ButtonLayout.TextOnly("Ok"),
        onPrimaryClick = onPrimaryClick,
        secondary = ButtonLayout.TextOnly("Close"),
        onSecondaryClick = onSecondaryClick,
    )
}

@Composable
internal fun DragHandle() {
    // Keeps Material's handle and only swaps its color for the theme border color.
    MaterialBottomSheetDefaults.DragHandle(color = DorlezoTheme.colors.borderNeutralStandardIdle)
}

/**
 * The body calls the imported Material3 ModalBottomSheet, which takes the extra named arguments
 * such as scrimColor and dragHandle. Callers choose only dismissal, state, insets and properties,
 * while shape, width cap, colors, zero elevation and handle are fixed here.
 */
@Composable
internal fun ModalBottomSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState,
    windowInsets: @Composable () -> WindowInsets = { MaterialBottomSheetDefaults.windowInsets },
    properties: ModalBottomSheetProperties = ModalBottomSheetDefaults.properties,
    content: @Composable ColumnScope.() -> Unit,
) = ModalBottomSheet(
    onDismissRequest = onDismissRequest,
    modifier = modifier,
    sheetState = sheetState,
    content = content,
    sheetMaxWidth = BottomSheetDefaults.sheetMaxWidth,
    shape = BottomSheetDefaults.shape,
    containerColor = DorlezoTheme.colors.containerAgnosticNeutralSupershy,
    contentColor = LocalTextColor.current.value,
    tonalElevation = 0.dp,
    scrimColor = DorlezoTheme.colors.oddityOverlay,
    properties = properties,
    contentWindowInsets = windowInsets,
    dragHandle = { DragHandle() },
)
