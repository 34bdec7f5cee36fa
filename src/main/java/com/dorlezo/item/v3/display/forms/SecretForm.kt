/*
 * Lays out a secret's title and content, then its lock setting section, writing every edit into
 * the view model's form.
 */
package com.dorlezo.item.v3.display.forms

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dorlezo.R
import com.dorlezo.item.v3.data.SecretFormData
import com.dorlezo.item.v3.display.fields.GenericField
import com.dorlezo.item.v3.display.fields.SectionContent
import com.dorlezo.item.v3.display.sections.SecretSettingsSection
import com.dorlezo.item.v3.viewmodels.Data
import com.dorlezo.item.v3.viewmodels.SecretItemEditViewModel
import com.dorlezo.util.ClipboardUtils

/** A secret's title and content, copied when read, and its lock setting. */
@Composable
fun SecretForm(viewModel: SecretItemEditViewModel, data: Data<SecretFormData>, editMode: Boolean) {
    val form = data.formData
    SectionContent {
        GenericField(stringResource(R.string.vault_title), form.getTitle(), editMode, onValueChanged = viewModel::onTitleChanged)
        // The content is masked only when the secret is secured and being read; while editing it
        // is always plain. No onRevealClick is passed, so no reveal button appears, and copy takes
        // the shown form's content through ClipboardUtils.
        GenericField(
            stringResource(R.string.vault_content), form.content, editMode, sensitive = form.secured && !editMode,
            onValueChanged = { value -> viewModel.updateForm { it.copy(content = value) } },
            onCopyClick = { ClipboardUtils.copyToClipboard(form.content, null) }
        )
    }
    // The toggle's new value is copied into the form's secured flag through updateForm.
    SecretSettingsSection(data, editMode) { value -> viewModel.updateForm { it.copy(secured = value) } }
}
