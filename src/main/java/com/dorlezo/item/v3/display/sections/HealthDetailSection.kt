/*
 * Turns the form's password health into a titled list of info boxes: a danger box when
 * compromised, then warning boxes for reuse and weakness, in that order.
 */
package com.dorlezo.item.v3.display.sections

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import com.dorlezo.R
import com.dorlezo.design.component.Infobox
import com.dorlezo.design.theme.color.Mood
import com.dorlezo.item.v3.data.CredentialFormData
import com.dorlezo.item.v3.display.fields.SectionContent
import com.dorlezo.item.v3.display.fields.SectionTitle
import com.dorlezo.item.v3.viewmodels.Data

/** The password's health: leaked, reused by other logins or weak; nothing when it is sound. */
@Composable
fun HealthDetailSection(data: Data<CredentialFormData>, editMode: Boolean) {
    // No health data draws nothing, for example an empty password, for which the credential view
    // model computes null, or a check that has not finished.
    val health = data.formData.passwordHealth ?: return
    // Skipped in edit mode, and when all three signals are clear, so no titled section appears
    // with nothing under it.
    if (editMode || (!health.isCompromised && !health.isWeak && health.reusedCount == 0)) return
    SectionContent {
        SectionTitle(stringResource(R.string.vault_password_health_title))
        if (health.isCompromised) Infobox(title = stringResource(R.string.vault_password_health_compromised), mood = Mood.Danger)
        if (health.reusedCount > 0) {
            // The count both picks the plural form and fills in the number, so a count of 2 uses
            // the plural wording with 2.
            Infobox(title = pluralStringResource(R.plurals.vault_password_health_reused, health.reusedCount, health.reusedCount), mood = Mood.Warning)
        }
        if (health.isWeak) Infobox(title = stringResource(R.string.vault_password_health_weak), mood = Mood.Warning)
    }
}
