/*
 * Edits a collection's name. The text field and the save button feed the view model, and once the
 * view model's state reports saved, the fragment goes back. The save button stays disabled while
 * the name is blank.
 */
package com.dorlezo.collections.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dorlezo.R
import com.dorlezo.design.component.ButtonLayout
import com.dorlezo.design.component.ButtonMedium
import com.dorlezo.design.component.TextField
import com.dorlezo.design.theme.DorlezoTheme
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** The name of a new collection, or of the one of its "collectionId" argument, saved on confirm. */
class CollectionEditFragment : Hilt_CollectionEditFragment() {

    /**
     * The view model is scoped to this fragment, so the typed name survives configuration changes
     * for as long as the fragment does.
     */
    val viewModel: CollectionsEditViewModel by lazy { ViewModelProvider(this)[CollectionsEditViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply { setContent { DorlezoTheme { Content(viewModel) } } }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The wait is tied to the view lifecycle, so it is cancelled with the view and started
        // again for a new one.
        viewLifecycleOwner.lifecycleScope.launch {
            // first suspends until a state with saved set arrives, then stops collecting, so going
            // back happens at most once per view. Because a StateFlow replays, a state that is
            // already saved returns at once.
            viewModel.uiState.first { it.saved }
            navigator.goBack()
        }
    }

    @Composable
    fun Content(viewModel: CollectionsEditViewModel) {
        val state by viewModel.uiState.collectAsState()
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Each keystroke goes to the view model, and the field shows the name as it comes back
            // in the state.
            TextField(value = state.name, onValueChange = viewModel::onNameChanged, modifier = Modifier, label = stringResource(R.string.collection_edit_name_label))
            // isNotBlank keeps an empty or spaces-only name from being saved through this button.
            ButtonMedium(
                onClick = viewModel::onSaveClicked,
                isEnabled = state.name.isNotBlank(),
                layout = ButtonLayout.TextOnly(stringResource(R.string.vault_save))
            )
        }
    }
}
