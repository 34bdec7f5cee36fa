/*
 * Hosts the labs screen in Compose. The fragment's view is a ComposeView, and both composables
 * collect the view model's state flow and redraw on each new state. While loading, only a loader
 * shows; once loaded or failed, the list of labs shows, with each row's toggle calling back into
 * the view model, and a failed load also shows an error dialog.
 */
package com.dorlezo.labs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.dorlezo.R
import com.dorlezo.design.component.ButtonLayout
import com.dorlezo.design.component.Dialog
import com.dorlezo.design.component.IndeterminateLoader
import com.dorlezo.design.component.Text
import com.dorlezo.design.component.Toggle
import com.dorlezo.design.theme.DorlezoTheme

/**
 * The labs: experimental features that the user switches on, each with what it does.
 */
class DorlezoLabsFragment : Hilt_DorlezoLabsFragment() {

    private val viewModel: DorlezoLabsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent { DorlezoTheme { LabsScreen(viewModel) } }
        }

    @Composable
    fun LabsScreen(viewModel: DorlezoLabsViewModel) {
        val state by viewModel.stateFlow.collectAsState()
        // Only Loading hides the list; the Error state still draws the content, whose labs are
        // null after a failed load, so no rows appear under the dialog.
        if (state is DorlezoLabsState.Loading) {
            IndeterminateLoader()
        } else {
            LabsScreenContent(viewModel)
        }
        // The dialog follows the view data's flag, not the state's class; dismissing it and
        // pressing its button run the same action.
        if (state.viewData.showErrorDialog) {
            Dialog(
                onDismissRequest = { LoadedStateLambda(viewModel, 0).invoke() },
                title = stringResource(R.string.labs_error),
                mainActionLayout = ButtonLayout.TextOnly(stringResource(R.string.labs_error_ok)),
                mainActionClick = { LoadedStateLambda(viewModel, 0).invoke() },
                content = null
            )
        }
    }

    @Composable
    fun LabsScreenContent(viewModel: DorlezoLabsViewModel) {
        val state by viewModel.stateFlow.collectAsState()
        Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
            // A null list draws no rows, which covers the loading and failed states.
            state.viewData.labs?.forEach { lab ->
                Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    // The weight gives the texts the width left beside the toggle, so long
                    // descriptions wrap instead of pushing the toggle off the row.
                    Column(Modifier.weight(1f)) {
                        Text(text = lab.displayName, style = DorlezoTheme.typography.bodyStandardRegular)
                        Text(text = lab.displayDescription, color = DorlezoTheme.colors.textNeutralQuiet, style = DorlezoTheme.typography.bodyReducedRegular)
                    }
                    // The toggle shows the stored enabled value and changes only when the view
                    // model emits a new state that carries it.
                    Toggle(isChecked = lab.enabled, onCheckedChange = { viewModel.onLabToggled(lab.featureName, it) })
                }
            }
        }
    }
}
