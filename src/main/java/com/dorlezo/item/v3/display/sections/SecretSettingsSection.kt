/*
 * Shows the secret's lock setting under the settings title as a toggle that is read-only outside
 * edit mode; a change is only reported to onSettingChanged, and the checked state is read from
 * data.formData.secured.
 */
package com.dorlezo.item.v3.display.sections

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dorlezo.R
import com.dorlezo.design.component.Toggle
import com.dorlezo.design.component.ToggleTextLabel
import com.dorlezo.item.v3.data.SecretFormData
import com.dorlezo.item.v3.display.fields.SectionContent
import com.dorlezo.item.v3.display.fields.SectionTitle
import com.dorlezo.item.v3.viewmodels.Data

/** Whether the secret asks for the lock before it shows. */
@Composable
fun SecretSettingsSection(data: Data<SecretFormData>, editMode: Boolean, onSettingChanged: (Boolean) -> Unit) {
    SectionContent {
        SectionTitle(stringResource(R.string.vault_settings_section_title))
        val label = stringResource(R.string.vault_secured_setting)
        // Stays visible while reading so the current setting can be seen; only its interaction is
        // turned off.
        Toggle(isChecked = data.formData.secured, onCheckedChange = onSettingChanged, readOnly = !editMode, label = { ToggleTextLabel(label) })
    }
}
