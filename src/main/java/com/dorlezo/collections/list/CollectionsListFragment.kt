/*
 * Shows the user's collections as a Compose list, each row with its name, its item count and its
 * edit and delete actions. The view model is refreshed on every resume, so returning from the edit
 * screen reloads the list. Content shows a loading placeholder until the first load arrives.
 * Tapping a row opens the collection's details, edit goes to the edit screen, and delete asks for
 * confirmation before the view model marks the collection deleted.
 */
package com.dorlezo.collections.list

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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import com.dorlezo.R
import com.dorlezo.collections.CollectionLoading
import com.dorlezo.collections.DeleteConfirmationDialog
import com.dorlezo.design.component.ButtonLayout
import com.dorlezo.design.component.ButtonMedium
import com.dorlezo.design.component.Text
import com.dorlezo.design.theme.DorlezoTheme
import com.dorlezo.design.theme.color.Intensity

/** The user's collections with the number of items each holds; each one can be renamed or deleted. */
class CollectionsListFragment : Hilt_CollectionsListFragment() {

    /**
     * Created on first access with this fragment as owner, so the same instance and its loaded
     * list are reused across configuration changes.
     */
    val viewModel: CollectionsListViewModel by lazy { ViewModelProvider(this)[CollectionsListViewModel::class.java] }

    override fun onResume() {
        super.onResume()
        viewModel.refresh()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply { setContent { DorlezoTheme { Content(viewModel) } } }

    @Composable
    fun Content(viewModel: CollectionsListViewModel) {
        val collections by viewModel.uiState.collectAsState()
        // A null list means nothing has loaded yet; returning the loading composable ends Content
        // early, so no list is drawn until refresh sets a value.
        val list = collections ?: return CollectionLoading()
        LazyColumn(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Rows are keyed by collection id, so each row's remembered dialog state stays with
            // its collection when positions shift.
            items(list, key = { it.id }) { CollectionItem(it, viewModel) }
        }
    }

    @Composable
    fun CollectionItem(data: CollectionViewData, viewModel: CollectionsListViewModel) {
        // Whether this row's confirmation dialog is shown; both dismiss and confirm reset it.
        val deleting = remember { mutableStateOf(false) }
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // The business flag is true only when spaceData exists and says business; a missing
            // spaceData counts as personal.
            Column(Modifier.weight(1f).clickable { navigator.goToCollectionDetails(data.id, data.spaceData?.businessSpace == true, data.shared, data.shareAllowed) }) {
                Text(data.name)
                // The count is passed twice: once to choose the plural form and once as the number
                // shown.
                Text(pluralStringResource(R.plurals.collections_list_item_count, data.itemCount, data.itemCount))
            }
            if (data.editAllowed) {
                ButtonMedium(
                    onClick = { navigator.goToCollectionEdit(data.id) },
                    intensity = Intensity.Quiet,
                    layout = ButtonLayout.TextOnly(stringResource(R.string.collections_list_edit))
                )
            }
            if (data.deleteAllowed) {
                ButtonMedium(
                    onClick = { deleting.value = true },
                    intensity = Intensity.Quiet,
                    layout = ButtonLayout.TextOnly(stringResource(R.string.collections_list_delete_popup_button_confirm))
                )
            }
        }
        if (deleting.value) {
            DeleteConfirmationDialog(
                onDismiss = { deleting.value = false },
                onConfirm = {
                    deleting.value = false
                    viewModel.deleteClicked(data.id)
                }
            )
        }
    }
}
