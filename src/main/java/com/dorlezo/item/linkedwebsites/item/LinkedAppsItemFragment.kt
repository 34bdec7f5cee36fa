/*
 * Lists the package names held by the apps view model that the parent fragment owns, one row each,
 * and draws nothing while that list is empty. The items are rebuilt on each recomposition. They
 * share one open action, which passes the package name and null to navigator's
 * goToInstallThirdPartyApp, and one remove action, which asks the view model to drop the package.
 * The row's click and its remove button both go through LinkedAppsItemCallback with the item, 0
 * for the row and 1 for the button.
 */
package com.dorlezo.item.linkedwebsites.item

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import com.dorlezo.R
import com.dorlezo.design.component.ButtonLayout
import com.dorlezo.design.component.ButtonMedium
import com.dorlezo.design.component.Text
import com.dorlezo.design.theme.DorlezoTheme
import com.dorlezo.design.theme.color.Intensity

/**
 * The Android apps the user linked to the login, on the linked services screen: each one's store
 * page opened on a click; while editing, one is taken off.
 */
class LinkedAppsItemFragment : Hilt_LinkedAppsItemFragment() {

    /** Shared with the linked services screen, which hands the list back to the editor. */
    val viewModel: LinkedAppsViewModel by lazy { ViewModelProvider(requireParentFragment())[LinkedAppsViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply { setContent { DorlezoTheme { AppsContent() } } }

    @Composable
    private fun AppsContent() {
        val apps by viewModel.apps.collectAsState()
        // The early return skips the title too, so an empty list leaves a blank view.
        if (apps.isEmpty()) return
        val open: (LinkedAppsItem) -> Unit = { navigator.goToInstallThirdPartyApp(it.packageName, null) }
        // Removal takes off only the first equal entry, so a package listed twice keeps one row;
        // the new list is emitted again and this content recomposes.
        val remove: (LinkedAppsItem) -> Unit = { viewModel.removeApp(it.packageName) }
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(stringResource(R.string.linked_apps_title))
            apps.map { LinkedAppsItem(it, viewModel.isEditable, open, remove) }.forEach { item ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(item.packageName, Modifier.weight(1f).clickable { LinkedAppsItemCallback(item, 0).invoke() }.padding(vertical = 12.dp))
                    // Follows isEditable, so a view-only screen shows no remove buttons.
                    if (item.isRemovable) {
                        ButtonMedium(
                            onClick = { LinkedAppsItemCallback(item, 1).invoke() },
                            intensity = Intensity.Quiet,
                            layout = ButtonLayout.TextOnly(stringResource(R.string.linked_services_remove))
                        )
                    }
                }
            }
        }
    }
}
