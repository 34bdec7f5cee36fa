/*
 * Builds a secure note's form from the view model's current data: title, content and colour in one
 * section, then the lock setting section. Every edit goes back through the view model, either its
 * title handler or updateForm with a copy of the form, so the values shown come from the next
 * state it publishes.
 */
package com.dorlezo.item.v3.display.forms

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dorlezo.R
import com.dorlezo.item.v3.data.CallaFenFormData
import com.dorlezo.item.v3.display.fields.CallaFenColorField
import com.dorlezo.item.v3.display.fields.GenericField
import com.dorlezo.item.v3.display.fields.SectionContent
import com.dorlezo.item.v3.display.sections.CallaFenSettingsSection
import com.dorlezo.item.v3.viewmodels.CallaFenItemEditViewModel
import com.dorlezo.item.v3.viewmodels.Data

/** What the note form changes: its lock setting and its content. */
class NoteActions(val onBooleanChange: (Boolean) -> Unit, val onValueChange: (String) -> Unit)

/** A secure note's title, content and colour, and its lock setting. */
@Composable
fun CallaFenForm(viewModel: CallaFenItemEditViewModel, data: Data<CallaFenFormData>, editMode: Boolean) {
    val form = data.formData
    /**
     * Rebuilt at each recomposition; the lambdas copy the form that updateForm passes in rather
     * than the captured form, so they always change the latest one.
     */
    val actions = NoteActions(
        onBooleanChange = { value -> viewModel.updateForm { it.copy(secured = value) } },
        onValueChange = { value -> viewModel.updateForm { it.copy(content = value) } }
    )
    SectionContent {
        // Title edits go to onTitleChanged, which writes into the item's sync object rather than a
        // field of the form.
        GenericField(stringResource(R.string.vault_title), form.getTitle(), editMode, onValueChanged = viewModel::onTitleChanged)
        GenericField(stringResource(R.string.vault_content), form.content, editMode, onValueChanged = NoteActionsInvoker(actions, 1))
        // A picked colour is copied into the form's type; it reaches the note only when
        // toVaultItem writes form.type on save.
        CallaFenColorField(form.type, editMode, true) { type -> viewModel.updateForm { it.copy(type = type) } }
    }
    /**
     * Placed outside the fields' SectionContent, so the settings form their own spaced block after
     * them.
     */
    CallaFenSettingsSection(data, editMode, NoteActionsInvoker(actions, 0))
}
