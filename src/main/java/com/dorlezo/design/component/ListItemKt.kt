/*
 * Renders one list row: an optional checkbox, optional leading content, a single-line title with
 * optional trailing content, an optional subtitle line, and optional trailing actions.
 * ListItemWithTitle wraps plain strings in AnnotatedString and calls ListItemWithThumbnail. That
 * function turns a ThumbnailType into a medium Thumbnail used as leading content and calls
 * ListItemWithLeadingContent. ListItemWithLeadingContent does all the layout, gesture handling and
 * accessibility semantics, and sets the row's height floor from the theme's text line heights.
 */
package com.dorlezo.design.component

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import com.dorlezo.design.theme.DorlezoTheme
import com.dorlezo.design.theme.color.LocalTextColor
import com.dorlezo.design.theme.color.TextColor
import com.dorlezo.design.theme.typography.LocalTypography

/**
 * Lowest row height; the computed minimum in ListItemWithLeadingContent is never smaller than
 * this.
 */
private val listItemMinHeight = 56.dp

/**
 * Builds the row and decides gestures and semantics from which callbacks and flags are non-null; a
 * null selected means no checkbox and no toggle state.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ListItemWithLeadingContent(
    modifier: Modifier,
    leadingContent: (@Composable () -> Unit)?,
    title: AnnotatedString,
    subtitle: AnnotatedString?,
    selected: Boolean? = null,
    titleTrailingContent: (@Composable RowScope.() -> Unit)?,
    subtitleLeadingContent: (@Composable RowScope.() -> Unit)? = null,
    contentDescription: String? = null,
    actions: ListItemActions?,
    onLongClick: (() -> Unit)?,
    onClick: (() -> Unit)?
) {
    // Density is needed in scope for the toDp conversions in the height calculation below.
    val density = LocalDensity.current
    val typography = DorlezoTheme.typography
    // Only a non-null subtitle counts as a second line; subtitleLeadingContent on its own does not
    // raise the minimum height.
    val okHaveTwoLine = subtitle != null
    // Vertical padding plus the title and optional subtitle line heights, never below the default minimum
    val minHeight = remember(okHaveTwoLine) {
        with(density) {
            // The two 8.dp terms match the text Column's top and bottom vertical padding.
            max(listItemMinHeight, 8.dp + (8.dp + typography.bodyStandardRegular.lineHeight.value.toDp() + (if (okHaveTwoLine) typography.bodyReducedRegular.lineHeight.value.toDp() else 0.dp)))
        }
    }

    Row(
        modifier = modifier
            .heightIn(min = minHeight)
            .clip(RoundedCornerShape(4.dp))
            .then(
                when {
                    // A click handler takes priority; onLongClick goes along with it and may be
                    // null. The Checkbox role is set only when a selection state exists.
                    onClick != null -> {
                        Modifier.combinedClickable(
                            role = if (selected != null) Role.Checkbox else null,
                            onClick = onClick,
                            onLongClick = onLongClick
                        )
                    }

                    // This branch handles a long press with no click handler. It uses a raw
                    // gesture detector, so it adds no click semantics or ripple.
                    onLongClick != null -> {
                        // Keyed on the callback, so the gesture detector restarts when the row
                        // recomposes with a different long-press handler.
                        Modifier.pointerInput(onLongClick) {
                            detectTapGestures(onLongPress = { onLongClick() })
                        }
                    }

                    else -> Modifier
                }
            )
            .semantics(mergeDescendants = true) {
                if (selected != null) {
                    toggleableState = ToggleableState(selected)
                }
                if (actions != null) {
                    customActions = actions.getCustomAccessibilityActions()
                }
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(Modifier.width(8.dp))
        if (selected != null) {
            // The checkbox is disabled and has no change handler, so selection can only be toggled
            // through the row's own click; its state is announced through the row's
            // toggleableState.
            Checkbox(checked = selected, enabled = false, onCheckedChange = null)
            Spacer(Modifier.width(8.dp))
        }
        if (leadingContent != null) {
            leadingContent()
            // The 16.dp gap is added only when leading content exists, so a row without a
            // thumbnail starts its text right after the 8.dp spacer.
            Spacer(Modifier.width(16.dp))
        }

        // Weight 1f gives the text column all remaining width, which keeps actions pushed to the
        // row's end.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(vertical = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // fill = false lets a long title shrink and ellipsize, leaving room for the
                // trailing content, while a short title keeps its natural width.
                Text(
                    text = title,
                    style = typography.bodyStandardRegular,
                    maxLines = 1,
                    softWrap = false,
                    overflow = TextOverflow.Ellipsis,
                    color = DorlezoTheme.colors.textNeutralCatchy,
                    modifier = Modifier.weight(1f, fill = false),
                )
                if (titleTrailingContent != null) {
                    // Trailing content picks up the quiet text color through LocalTextColor
                    // instead of taking a color argument.
                    CompositionLocalProvider(
                        LocalTextColor provides TextColor(DorlezoTheme.colors.textNeutralQuiet)
                    ) {
                        titleTrailingContent()
                    }
                }
            }

            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (subtitleLeadingContent != null) {
                    // Leading subtitle content gets the same quiet color and reduced typography as
                    // the subtitle text, so the two read as one line.
                    CompositionLocalProvider(
                        LocalTextColor provides TextColor(DorlezoTheme.colors.textNeutralQuiet),
                        LocalTypography provides typography.bodyReducedRegular
                    ) {
                        subtitleLeadingContent()
                    }
                }
                if (subtitle != null) {
                    Text(
                        text = subtitle,
                        style = typography.bodyReducedRegular,
                        maxLines = 1,
                        softWrap = false,
                        overflow = TextOverflow.Ellipsis,
                        color = DorlezoTheme.colors.textNeutralQuiet,
                        modifier = Modifier.semantics(mergeDescendants = false) {
                            contentDescription?.let { this.contentDescription = it }
                        }
                    )
                }
            }
        }

        Spacer(Modifier.width(8.dp))

        // Actions sit after the 8.dp spacer, followed by a 4.dp end gap; without actions the row
        // ends at the 8.dp spacer.
        actions?.let {
            it.Content()

            Spacer(Modifier.width(4.dp))
        }
    }
}

@Composable
fun ListItemWithThumbnail(
    modifier: Modifier = Modifier,
    type: ThumbnailType?,
    title: AnnotatedString,
    subtitle: AnnotatedString?,
    selected: Boolean? = null,
    titleTrailingContent: (@Composable RowScope.() -> Unit)? = null,
    subtitleLeadingContent: (@Composable RowScope.() -> Unit)? = null,
    contentDescription: String? = null,
    actions: ListItemActions? = null,
    onLongClick: (() -> Unit)? = null,
    onClick: (() -> Unit)?
) {
    // A null type produces a null leading slot, so no thumbnail and no 16.dp gap are laid out.
    ListItemWithLeadingContent(
        modifier = modifier,
        leadingContent = if (type != null) {
            {
                Thumbnail(
                    type = type,
                    size = ThumbnailSize.Medium,
                )
            }
        } else null,
        title = title,
        subtitle = subtitle,
        selected = selected,
        titleTrailingContent = titleTrailingContent,
        subtitleLeadingContent = subtitleLeadingContent,
        contentDescription = contentDescription,
        actions = actions,
        onLongClick = onLongClick,
        onClick = onClick
    )
}

@Composable
fun ListItemWithTitle(
    modifier: Modifier = Modifier,
    type: ThumbnailType?,
    title: String,
    subtitle: String?,
    selected: Boolean? = null,
    titleTrailingContent: (@Composable RowScope.() -> Unit)? = null,
    subtitleLeadingContent: (@Composable RowScope.() -> Unit)? = null,
    contentDescription: String?,
    actions: ListItemActions? = null,
    onLongClick: (() -> Unit)?,
    onClick: (() -> Unit)?
) {
    // A null subtitle stays null instead of becoming an empty AnnotatedString, so the row keeps
    // its single-line height floor and no subtitle Text is emitted.
    ListItemWithThumbnail(
        modifier = modifier,
        type = type,
        title = AnnotatedString(title),
        subtitle = subtitle?.let(::AnnotatedString),
        selected = selected,
        titleTrailingContent = titleTrailingContent,
        subtitleLeadingContent = subtitleLeadingContent,
        contentDescription = contentDescription,
        actions = actions,
        onLongClick = onLongClick,
        onClick = onClick
    )
}
