/*
 * Renders a read-only value under a label, with an optional leading icon, trailing actions and
 * helper text, plus a placeholder when the value is missing. The token overload of DisplayField
 * picks an icon from the token or the mood and wraps it in a composable. The call then passes
 * through the String overload of BaseDisplayField, which wraps the value in an AnnotatedString, to
 * the AnnotatedString overload, which builds the layout. DisplayFieldInnerContent decides whether
 * the coloured value or the greyed placeholder is shown. The whole field is exposed to
 * accessibility as one merged node carrying a single description and the custom actions.
 */
package com.dorlezo.design.component

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorlezo.design.component.tooling.DisplayFieldActions
import com.dorlezo.design.iconography.IconToken
import com.dorlezo.design.theme.DorlezoTheme
import com.dorlezo.design.theme.color.LocalTextColor
import com.dorlezo.design.theme.color.TextColor
import com.dorlezo.R

/**
 * A base display field to display a read-only value under its [label].
 *
 * @param text the value to display; when null or empty, [plainText] is displayed instead.
 * @param contentDescription allows to provide your own content description, or will provide a default one.
 * @param useTextCheck hides the [actions] when the [text] is null or empty.
 * @param actions optional actions displayed on the right side of the component.
 */
@Composable
fun BaseDisplayField(
    modifier: Modifier,
    label: String,
    leadingIcon: @Composable (() -> Unit)?,
    text: AnnotatedString?,
    style: TextStyle,
    plainText: String,
    contentDescription: String?,
    useTextCheck: Boolean,
    actions: DisplayFieldActions?,
    showLabel: Boolean,
    mood: DisplayFieldMood = DisplayFieldMood.Neutral,
    singleLine: Boolean,
    helperText: String? = null,
) {
  // Treat empty value strings as empty
  val actualContentDescription =
      contentDescription
          ?: stringResource(
              R.string.and_accessibility_design_system_display_field_content_description,
              label,
              text?.takeIf { it.isNotEmpty() } ?: plainText)

  // mergeDescendants makes label, value and icon one accessibility node, and animateContentSize
  // animates size changes such as a value growing from one line to several.
  Column(
      modifier =
          modifier
              .animateContentSize()
              .semantics(mergeDescendants = true) {
                // The description is built from the label and the value, or the placeholder when
                // the value is null or empty, unless the caller supplies one.
                this.contentDescription = actualContentDescription
                // The actions are offered to accessibility services on the field itself.
                actions?.let { customActions = it.customAccessibilityActions() }
              },
  ) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
      // weight(1f) gives this column all width left over by the actions, keeping them at the end
      // of the row. The minimum height is 56dp with a label and 48dp without.
      Column(
          modifier =
              Modifier.defaultMinSize(minHeight = if (showLabel) 56.dp else 48.dp)
                  .weight(1f)
                  .semantics {},
          verticalArrangement = Arrangement.Center,
      ) {
        // These 8dp spacers, here and after the content, pad the top and bottom of the text column
        // inside the minimum height.
        Spacer(modifier = Modifier.height(8.dp))
        if (showLabel) {
          Text(
              label,
              color = DorlezoTheme.colors.textNeutralQuiet,
              style = DorlezoTheme.typography.bodyHelperRegular)
          // A hairline gap separates the label from the value.
          Spacer(modifier = Modifier.height(Dp.Hairline))
        }

        DisplayFieldInnerContent(
            text = text,
            style = style,
            plainText = plainText,
            mood = mood,
            leadingIcon = leadingIcon,
            singleLine = singleLine)
        Spacer(modifier = Modifier.height(8.dp))
      }

      // Actions
      if (actions != null && !(useTextCheck && text.isNullOrEmpty())) {
        // Reached only when actions exist and the value check does not hide them. For example,
        // with useTextCheck true and text "", the actions are hidden; with useTextCheck false,
        // they show even for an empty value.
        Row(modifier = Modifier.padding(start = 8.dp)) {
          actions.Content()
        }
      }
    }

    // Helper text
    if (helperText != null) {
      // The helper text sits below the row rather than inside the weighted column, so it can span
      // the width under the actions too.
      Text(
          helperText,
          modifier = Modifier.padding(vertical = 4.dp),
          color = DorlezoTheme.colors.textNeutralQuiet,
          style = DorlezoTheme.typography.bodyHelperRegular)
    }
  }
}

/**
 * Overload of [BaseDisplayField] taking the value as a plain [String].
 */
@Composable
fun BaseDisplayField(
    modifier: Modifier,
    label: String,
    leadingIcon: @Composable (() -> Unit)?,
    text: String?,
    style: TextStyle = DorlezoTheme.typography.bodyStandardRegular,
    plainText: String = stringResource(R.string.design_system_display_field_default_placeholder),
    contentDescription: String? = null,
    useTextCheck: Boolean = true,
    actions: DisplayFieldActions?,
    showLabel: Boolean,
    mood: DisplayFieldMood = DisplayFieldMood.Neutral,
    singleLine: Boolean = false,
    helperText: String? = null,
) {
  // A null value stays null and "" becomes an empty AnnotatedString, so both still reach the
  // placeholder branch downstream.
  BaseDisplayField(
      modifier = modifier,
      label = label,
      leadingIcon = leadingIcon,
      text = text?.let { AnnotatedString(text) },
      style = style,
      plainText = plainText,
      contentDescription = contentDescription,
      useTextCheck = useTextCheck,
      actions = actions,
      showLabel = showLabel,
      mood = mood,
      singleLine = singleLine,
      helperText = helperText)
}

/**
 * Display field with a custom leading icon composable.
 *
 * @see [BaseDisplayField]
 */
@Composable
fun DisplayField(
    modifier: Modifier = Modifier,
    label: String,
    leadingIcon: @Composable (() -> Unit)?,
    text: String?,
    plainText: String = stringResource(R.string.design_system_display_field_default_placeholder),
    useTextCheck: Boolean = true,
    actions: DisplayFieldActions? = null,
    showLabel: Boolean = true,
    mood: DisplayFieldMood = DisplayFieldMood.Neutral,
    singleLine: Boolean = false,
    helperText: String? = null,
) {
  // No contentDescription is passed, so the String overload's default of null makes the
  // description come from the string resource.
  BaseDisplayField(
      modifier = modifier,
      label = label,
      leadingIcon = leadingIcon,
      text = text,
      plainText = plainText,
      useTextCheck = useTextCheck,
      actions = actions,
      showLabel = showLabel,
      mood = mood,
      singleLine = singleLine,
      helperText = helperText)
}

/**
 * Display field with a leading icon built from an [IconToken].
 *
 * @see [BaseDisplayField]
 * @param token the icon to display; when null, the icon of the [mood] is used, if any.
 */
@Composable
fun DisplayField(
    modifier: Modifier = Modifier,
    label: String,
    token: IconToken? = null,
    text: String?,
    plainText: String = stringResource(R.string.design_system_display_field_default_placeholder),
    useTextCheck: Boolean = true,
    actions: DisplayFieldActions? = null,
    showLabel: Boolean = true,
    mood: DisplayFieldMood = DisplayFieldMood.Neutral,
    singleLine: Boolean = false,
) {
  // An explicit token takes precedence over the mood's icon. When both are null, no leading icon
  // is drawn.
  val iconToken = token ?: mood.toIconToken()
  val leadingIconComposable: (@Composable () -> Unit)? =
      if (iconToken != null) {
        { Icon(iconToken, null) }
      } else {
        null
      }

  // This overload has no helper text parameter, so it always passes null.
  return DisplayField(
      modifier = modifier,
      label = label,
      leadingIcon = leadingIconComposable,
      text = text,
      plainText = plainText,
      useTextCheck = useTextCheck,
      actions = actions,
      showLabel = showLabel,
      mood = mood,
      singleLine = singleLine,
      helperText = null)
}

/**
 * Shows the value in the mood's colour with the leading icon when the value is non-empty;
 * otherwise it shows only the placeholder.
 */
@Composable
private fun DisplayFieldInnerContent(
    text: AnnotatedString?,
    style: TextStyle,
    plainText: String?,
    mood: DisplayFieldMood,
    leadingIcon: @Composable (() -> Unit)?,
    singleLine: Boolean,
) {
  if (!text.isNullOrEmpty()) {
    val textColor = mood.toTextColor()
    // Descendants reading LocalTextColor, here the icon slot and the text, get the mood's colour.
    CompositionLocalProvider(LocalTextColor provides TextColor(textColor)) {
      Row {
        // The icon box is sized in sp and converted to dp, so it scales with the font. At font
        // scale 1.5, 16.sp becomes 24dp. The 2sp top padding lines it up with the first line of
        // text.
        leadingIcon?.let { icon ->
          Box(
              modifier =
                  Modifier.padding(
                          top = with(LocalDensity.current) { 2.sp.toDp() },
                          end = 4.dp)
                      .size(with(LocalDensity.current) { 16.sp.toDp() }),
              contentAlignment = Alignment.TopStart) {
                icon()
              }
        }
        // With singleLine true, the text is cut to one line ending in an ellipsis. Otherwise
        // maxLines is Integer.MAX_VALUE, so the value wraps freely.
        Text(
            text,
            color = mood.toTextColor(),
            overflow = if (singleLine) TextOverflow.Ellipsis else TextOverflow.Clip,
            maxLines = if (singleLine) 1 else Integer.MAX_VALUE,
            style = style)
      }
    }
  } else {
    // The placeholder ignores the caller's style, the mood and the leading icon, always using the
    // disabled colour and standard body style. A null plainText renders as an empty string.
    Text(
        plainText ?: "",
        modifier = Modifier.semantics {},
        color = DorlezoTheme.colors.textOddityDisabled,
        style = DorlezoTheme.typography.bodyStandardRegular,
    )
  }
}
