/*
 * Lists a login's user-added linked websites and apps on one comma-separated line, then a button
 * that calls actions.onLinkedServicesClick; its label depends on edit mode and the caller decides
 * whether it is enabled.
 */
package com.dorlezo.item.v3.display.fields

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dorlezo.R
import com.dorlezo.design.component.ButtonLayout
import com.dorlezo.design.component.ButtonMedium
import com.dorlezo.design.component.Text
import com.dorlezo.design.theme.color.Intensity
import com.dorlezo.item.v3.data.CredentialFormData
import com.dorlezo.item.v3.display.forms.LoginActions

/** The other websites and apps the login is used on, and the button that opens their screen. */
@Composable
fun ColumnScope.LinkedServicesField(
    linkedServices: CredentialFormData.LinkedServices,
    editMode: Boolean,
    enabled: Boolean,
    actions: LoginActions
) {
    // Domains come first, then apps, with no sorting or de-duplication; for example ["a.com"] and
    // ["com.app"] give "a.com, com.app".
    val services = linkedServices.addedByUserDomains + linkedServices.addedByUserApps
    // With no services the text is skipped but the button is still drawn.
    if (services.isNotEmpty()) Text(services.joinToString(", "))
    ButtonMedium(
        onClick = actions.onLinkedServicesClick,
        intensity = Intensity.Quiet,
        layout = ButtonLayout.TextOnly(stringResource(if (editMode) R.string.linked_services_edit else R.string.linked_services_title)),
        isEnabled = enabled
    )
}
