/*
 * Shows when an item was created and last changed, read-only, in the medium localized date-time
 * style and in the zone of the given clock.
 */
package com.dorlezo.item.v3.display.sections

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dorlezo.R
import com.dorlezo.item.v3.display.fields.GenericField
import com.dorlezo.item.v3.display.fields.SectionContent
import com.dorlezo.item.v3.display.fields.SectionTitle
import com.dorlezo.item.v3.viewmodels.Data
import java.time.Clock
import java.time.Instant
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/** When the item was created and last changed, in the clock's zone; hidden while editing. */
@Composable
fun ItemDateSection(clock: Clock, data: Data<*>, editMode: Boolean) {
    if (editMode) return
    // A null instant yields an empty string, and GenericField hides an empty read-only value, so a
    // missing date drops its row while the title stays.
    val format: (Instant?) -> String = { instant ->
        instant?.atZone(clock.zone)?.format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM)).orEmpty()
    }
    SectionContent {
        SectionTitle(stringResource(R.string.vault_date_section_title))
        // Passed editMode false, so each date is read-only and has no copy button.
        GenericField(label = stringResource(R.string.vault_created_date), value = format(data.commonData.created), editMode = false)
        GenericField(label = stringResource(R.string.vault_updated_date), value = format(data.commonData.updated), editMode = false)
    }
}
