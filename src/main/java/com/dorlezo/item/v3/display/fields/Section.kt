/*
 * Gives the item screens their section layout: a full-width column with 8 dp vertical padding and
 * 8 dp between children, plus an optional title drawn in the section title style.
 */
package com.dorlezo.item.v3.display.fields

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorlezo.design.component.Text
import com.dorlezo.design.theme.DorlezoTheme

/** One block of the item's fields. */
@Composable
fun SectionContent(content: @Composable ColumnScope.() -> Unit) {
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp), content = content)
}

/**
 * Draws nothing when isHidden is true, so callers can keep the call unconditional.
 */
@Composable
fun SectionTitle(title: String, isHidden: Boolean = false) {
    if (!isHidden) Text(title, style = DorlezoTheme.typography.titleSectionMedium)
}
