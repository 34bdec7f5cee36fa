/*
 * Lays out a login's fields and its password buttons, then the password health section. Field
 * edits are applied as updateForm copies of CredentialFormData. Copies go through LoginActions,
 * whose onCopyField is the view model's, and the password buttons go through the caller's
 * PasswordActions. Which buttons show depends on editMode: generate, and restore when the password
 * differs from the stored one, while editing; history while reading.
 */
package com.dorlezo.item.v3.display.forms

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import com.dorlezo.R
import com.dorlezo.design.component.ButtonLayout
import com.dorlezo.design.component.ButtonMedium
import com.dorlezo.design.theme.color.Intensity
import com.dorlezo.item.v3.data.CredentialFormData
import com.dorlezo.item.v3.display.fields.FIELD_EMAIL
import com.dorlezo.item.v3.display.fields.FIELD_URL
import com.dorlezo.item.v3.display.fields.GenericField
import com.dorlezo.item.v3.display.fields.LinkedServicesField
import com.dorlezo.item.v3.display.fields.PasswordActionsInvoker
import com.dorlezo.item.v3.display.fields.SectionContent
import com.dorlezo.item.v3.display.fields.TwoFactorAuthenticatorField
import com.dorlezo.item.v3.display.sections.CopyFieldAction
import com.dorlezo.item.v3.display.sections.HealthDetailSection
import com.dorlezo.item.v3.viewmodels.CredentialItemEditViewModel
import com.dorlezo.item.v3.viewmodels.Data
import com.dorlezo.util.clipboard.vault.CopyField

/** What a login's fields do: copy one of them when read, open its linked websites and apps. */
class LoginActions(@JvmField val onCopyField: (CopyField) -> Unit, @JvmField val onLinkedServicesClick: () -> Unit)

/** What a login's password field does: generate a password or restore the saved one while editing, show its history when read. */
class PasswordActions(
    @JvmField val onGeneratePassword: () -> Unit,
    @JvmField val onRestorePassword: () -> Unit,
    @JvmField val onShowPasswordHistory: () -> Unit
)

/**
 * A login's fields: website and its linked websites and apps, email, login, password with its
 * health and its actions, note; each copied when read.
 */
@Composable
fun CredentialForm(
    viewModel: CredentialItemEditViewModel, data: Data<CredentialFormData>, editMode: Boolean,
    onLinkedServicesClick: () -> Unit, passwordActions: PasswordActions
) {
    val form = data.formData
    /**
     * Kept across recompositions by remember, but not across configuration changes, since it is
     * not rememberSaveable.
     */
    var revealed by remember { mutableStateOf(false) }
    /**
     * The view model's onCopyField reads the stored item, not the text typed in the form.
     */
    val actions = LoginActions(viewModel::onCopyField, onLinkedServicesClick)
    SectionContent {
        GenericField(stringResource(R.string.vault_title), form.getTitle(), editMode, onValueChanged = viewModel::onTitleChanged)
        GenericField(
            stringResource(R.string.vault_website), form.url, editMode, fieldType = FIELD_URL,
            onValueChanged = { value -> viewModel.updateForm { it.copy(url = value) } }
        )
        val linkedServices = form.linkedServices
        // While reading, the button is disabled when the login has no user-added domain or app,
        // for example both lists empty; in edit mode it is always enabled so services can be
        // added.
        LinkedServicesField(
            linkedServices, editMode,
            enabled = editMode || linkedServices.addedByUserDomains.isNotEmpty() || linkedServices.addedByUserApps.isNotEmpty(), actions = actions
        )
        GenericField(
            stringResource(R.string.vault_email), form.email, editMode, fieldType = FIELD_EMAIL,
            onValueChanged = { value -> viewModel.updateForm { it.copy(email = value) } }, onCopyClick = { CopyFieldAction(actions, 0).invoke() }
        )
        GenericField(
            stringResource(R.string.vault_login), form.login, editMode,
            onValueChanged = { value -> viewModel.updateForm { it.copy(login = value) } }, onCopyClick = { CopyFieldAction(actions, 1).invoke() }
        )
        // Masked unless the local revealed flag is set; its copy calls onCopyField with
        // CopyField.Password directly.
        GenericField(
            stringResource(R.string.vault_password), form.password, editMode, sensitive = true, revealed = revealed,
            onValueChanged = { value -> viewModel.updateForm { it.copy(password = value) } },
            onRevealClick = { revealed = !revealed }, onCopyClick = { actions.onCopyField(CopyField.Password) }
        )
        if (editMode) {
            ButtonMedium(
                onClick = { PasswordActionsInvoker(passwordActions, 0).invoke() }, intensity = Intensity.Supershy,
                layout = ButtonLayout.TextOnly(stringResource(R.string.password_generator_title))
            )
            // Restore shows only when the typed password differs from the stored one, a null
            // stored password counting as empty. Stored "abc" with "abcd" typed shows it; after
            // onRestorePassword both match and the button goes away.
            if (form.password != form.item.syncObject.password?.toString().orEmpty()) {
                ButtonMedium(
                    onClick = { PasswordActionsInvoker(passwordActions, 1).invoke() }, intensity = Intensity.Supershy,
                    layout = ButtonLayout.TextOnly(stringResource(R.string.vault_password_history_restore))
                )
            }
        } else {
            // History is offered only when reading; in edit mode the generate and restore buttons
            // take its place.
            ButtonMedium(
                onClick = { PasswordActionsInvoker(passwordActions, 2).invoke() }, intensity = Intensity.Supershy,
                layout = ButtonLayout.TextOnly(stringResource(R.string.vault_password_history))
            )
        }
        GenericField(
            stringResource(R.string.vault_note), form.note, editMode,
            onValueChanged = { value -> viewModel.updateForm { it.copy(note = value) } }
        )
        // Drawn only when the form's otp has a url; its copy goes through CopyFieldAction with
        // index 3, and its removal through viewModel.onOtpAction.
        TwoFactorAuthenticatorField(form.otp, editMode, onClick = CopyFieldAction(actions, 3)::invoke, onOtpAction = viewModel::onOtpAction)
    }
    /**
     * Drawn after the fields' section; it shows nothing in edit mode, or while health is null or
     * clean.
     */
    HealthDetailSection(data, editMode)
}
