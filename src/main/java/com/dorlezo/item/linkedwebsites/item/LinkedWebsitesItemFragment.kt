/*
 * Shows the login's main website and the websites the user linked, read from the websites view
 * model that the parent fragment owns, with an add field and button below them while editing. The
 * main website comes first and is built as not removable, so it never gets a remove button; the
 * linked ones are removable only while editing. Rows and remove buttons go through
 * LinkedWebsitesItemCallback with the item and 0 or 1. Opening a site goes through openWebsite,
 * which starts a view intent.
 */
package com.dorlezo.item.linkedwebsites.item

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import com.dorlezo.design.component.TextField
import com.dorlezo.design.theme.DorlezoTheme
import com.dorlezo.design.theme.color.Intensity

/**
 * The login's websites on the linked services screen: its own one, then those the user linked,
 * each opened on a click; while editing, one is linked by its address or taken off.
 */
class LinkedWebsitesItemFragment : Hilt_LinkedWebsitesItemFragment() {

    /** Shared with the linked services screen, which hands the list back to the editor. */
    val viewModel: LinkedWebsitesViewModel by lazy { ViewModelProvider(requireParentFragment())[LinkedWebsitesViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply { setContent { DorlezoTheme { WebsitesContent() } } }

    @Composable
    private fun WebsitesContent() {
        val websites by viewModel.websites.collectAsState()
        // Held with remember, so the typed text survives recomposition but not a rebuilt view, and
        // it reaches the view model only when added.
        var newWebsite by remember { mutableStateOf("") }
        val open: (LinkedWebsitesItem) -> Unit = { openWebsite(it.url) }
        val remove: (LinkedWebsitesItem) -> Unit = { viewModel.removeWebsite(it.url) }
        // Without a mainWebsite the list holds only the linked websites.
        val items = listOfNotNull(viewModel.mainWebsite?.let { LinkedWebsitesItem(it, false, open, remove) }) +
            websites.map { LinkedWebsitesItem(it, viewModel.isEditable, open, remove) }
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(stringResource(R.string.linked_websites_title))
            items.forEach { item ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(item.url, Modifier.weight(1f).clickable { LinkedWebsitesItemCallback(item, 0).invoke() }.padding(vertical = 12.dp))
                    if (item.isRemovable) {
                        ButtonMedium(
                            onClick = { LinkedWebsitesItemCallback(item, 1).invoke() },
                            intensity = Intensity.Quiet,
                            layout = ButtonLayout.TextOnly(stringResource(R.string.linked_services_remove))
                        )
                    }
                }
            }
            // The add controls follow the same flag that makes linked rows removable.
            if (viewModel.isEditable) {
                TextField(value = newWebsite, onValueChange = { newWebsite = it }, modifier = Modifier.fillMaxWidth(), label = stringResource(R.string.linked_websites_add_label))
                ButtonMedium(
                    onClick = { if (viewModel.addWebsite(newWebsite)) newWebsite = "" },
                    layout = ButtonLayout.TextOnly(stringResource(R.string.linked_websites_add))
                )
            }
        }
    }

    private fun openWebsite(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(if ("://" in url) url else "https://$url")))
    }
}
