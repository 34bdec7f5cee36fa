/*
 * Shows, for a shared item being read, how many users and groups it is shared with, and a link
 * that calls onSharedClicked.
 */
package com.dorlezo.item.v3.display.sections

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import com.dorlezo.R
import com.dorlezo.design.component.LinkButton
import com.dorlezo.design.component.LinkButtonDestinationType
import com.dorlezo.item.v3.data.CommonData
import com.dorlezo.item.v3.display.fields.GenericField
import com.dorlezo.item.v3.display.fields.SectionContent
import com.dorlezo.item.v3.display.fields.SectionTitle

/** The common data of an item still loading. */
@JvmField
val defaultCommonData = CommonData(id = "", name = "")

/** Who the item is shared with; only for a shared item outside edit. */
@Composable
fun SharedAccessSection(data: CommonData, editMode: Boolean, onSharedClicked: () -> Unit) {
    // Nothing is drawn for an unshared item, nor in edit mode.
    if (editMode || !data.isShared) return
    // The count destructures into users, then groups; the shown total adds them, so 2 users and 1
    // group select the plural form for 3.
    val (users, groups) = data.sharingCount.count
    SectionContent {
        SectionTitle(stringResource(R.string.vault_shared_access_title))
        // Read-only with a value that is never empty, so the row always shows.
        GenericField(
            label = stringResource(R.string.vault_shared_access_title),
            value = pluralStringResource(R.plurals.vault_shared_with_users, users + groups, users + groups),
            editMode = false
        )
        LinkButton(text = stringResource(R.string.vault_shared_access_view), destinationType = LinkButtonDestinationType.INTERNAL, onClick = onSharedClicked)
    }
}
