/*
 * Shows an item's attachments block: a title, a read-only field with the attachment count as a
 * pluralized phrase, and a link button that hands navigation to the caller. Nothing is drawn when
 * hidden or when the count is zero.
 */
package com.dorlezo.item.v3.display.sections

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import com.dorlezo.R
import com.dorlezo.design.component.LinkButton
import com.dorlezo.design.component.LinkButtonDestinationType
import com.dorlezo.item.v3.display.fields.GenericField
import com.dorlezo.item.v3.display.fields.SectionContent
import com.dorlezo.item.v3.display.fields.SectionTitle
import com.dorlezo.item.v3.viewmodels.Data

@Composable
fun AttachmentsSection(data: Data<*>, isHidden: Boolean, onViewAttachments: () -> Unit) {
    // Past this early return isHidden is always false, so the title below never receives true.
    if (isHidden || data.commonData.attachmentCount == 0) return
    SectionContent {
        SectionTitle(title = stringResource(R.string.vault_attachments), isHidden = isHidden)
        // The count is passed twice, once to choose the plural form and once as its format
        // argument; 3 yields the plural wording filled with 3.
        GenericField(
            label = stringResource(R.string.vault_attached_files_label),
            value = pluralStringResource(
                R.plurals.vault_attached_files,
                data.commonData.attachmentCount,
                data.commonData.attachmentCount
            ),
            editMode = false
        )
        LinkButton(
            text = stringResource(R.string.vault_attached_files_view_button),
            destinationType = LinkButtonDestinationType.INTERNAL,
            onClick = onViewAttachments
        )
    }
}
