package com.dorlezo.item.v3.display.forms

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import com.dorlezo.R
import com.dorlezo.item.v3.data.CredentialFormData
import com.dorlezo.item.v3.display.fields.FIELD_EMAIL
import com.dorlezo.item.v3.display.fields.FIELD_URL
import com.dorlezo.item.v3.display.fields.GenericField
import com.dorlezo.item.v3.display.fields.SectionContent
import com.dorlezo.item.v3.display.sections.HealthDetailSection
import com.dorlezo.item.v3.viewmodels.CredentialItemEditViewModel
import com.dorlezo.item.v3.viewmodels.Data
import com.dorlezo.util.ClipboardUtils

/** A login's fields: website, email, login, password with its health, note; each copied when read. */
@Composable
fun CredentialForm(viewModel: CredentialItemEditViewModel, data: Data<CredentialFormData>, editMode: Boolean) {
    val form = data.formData
    var revealed by remember { mutableStateOf(false) }
    val copy: (String) -> (() -> Unit) = { value -> { ClipboardUtils.copyToClipboard(value, null) } }
    SectionContent {
        GenericField(stringResource(R.string.vault_title), form.getTitle(), editMode, onValueChanged = viewModel::onTitleChanged)
        GenericField(
            stringResource(R.string.vault_website), form.url, editMode, fieldType = FIELD_URL,
            onValueChanged = { value -> viewModel.updateForm { it.copy(url = value) } }
        )
        GenericField(
            stringResource(R.string.vault_email), form.email, editMode, fieldType = FIELD_EMAIL,
            onValueChanged = { value -> viewModel.updateForm { it.copy(email = value) } }, onCopyClick = copy(form.email)
        )
        GenericField(
            stringResource(R.string.vault_login), form.login, editMode,
            onValueChanged = { value -> viewModel.updateForm { it.copy(login = value) } }, onCopyClick = copy(form.login)
        )
        GenericField(
            stringResource(R.string.vault_password), form.password, editMode, sensitive = true, revealed = revealed,
            onValueChanged = { value -> viewModel.updateForm { it.copy(password = value) } },
            onRevealClick = { revealed = !revealed }, onCopyClick = copy(form.password)
        )
        GenericField(
            stringResource(R.string.vault_note), form.note, editMode,
            onValueChanged = { value -> viewModel.updateForm { it.copy(note = value) } }
        )
    }
    HealthDetailSection(data, editMode)
}
