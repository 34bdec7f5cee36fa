/*
 * Builds the mobile-to-web connection screen for its activity, and must be created in onCreate
 * because its init sets the content. Two collectors on the activity's lifecycle scope link the
 * view model to the UI: a true event opens a confirmation dialog, and a non-null result ends the
 * activity with that result. The buttons and dialog choices are handled by callback objects built
 * with this proxy.
 */
package com.dorlezo.m2w

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.setContent
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import com.dorlezo.R
import com.dorlezo.design.component.Button
import com.dorlezo.design.component.ButtonLayout
import com.dorlezo.design.component.Text
import com.dorlezo.design.theme.DorlezoTheme
import kotlinx.coroutines.launch

/**
 * The connection screen: how to log in on the web app, "done" (confirmed in a dialog) and "skip";
 * the activity finishes with the view model's result.
 */
class M2wConnectViewProxy(private val activity: M2wConnectActivity, @JvmField val viewModel: M2wConnectViewModel) {

    init {
        activity.setContent {
            DorlezoTheme {
                Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                    Text(stringResource(R.string.m2w_connect_title))
                    Text(stringResource(R.string.m2w_connect_instructions))
                    // Each callback object gets this proxy and an index, and the buttons below
                    // invoke them.
                    val done = M2wConnectCallbackFunction(this@M2wConnectViewProxy, 0)
                    val skip = M2wConnectCallbackFunction(this@M2wConnectViewProxy, 1)
                    Button({ done.invoke() }, ButtonLayout.TextOnly(stringResource(R.string.m2w_connect_done)))
                    Button({ skip.invoke() }, ButtonLayout.TextOnly(stringResource(R.string.m2w_connect_skip)))
                }
            }
        }
        // Only true opens the dialog; false is ignored.
        activity.lifecycleScope.launch {
            viewModel.events.collect { if (it) showConfirmation() }
        }
        activity.lifecycleScope.launch {
            // The state flow starts at null, which is skipped. Since the view model outlives
            // recreation, a result already set ends a recreated activity at once.
            viewModel.result.collect { result ->
                result ?: return@collect
                // The enum's name is stored, and M2wActivityResultContract turns it back with
                // valueOf.
                activity.setResult(Activity.RESULT_OK, Intent().putExtra(M2wActivityResultContract.EXTRA_RESULT, result.name))
                activity.finish()
            }
        }
    }

    /**
     * Each dialog button gets a listener built with this proxy and an index.
     */
    private fun showConfirmation() {
        AlertDialog.Builder(activity)
            .setMessage(R.string.m2w_connect_confirm)
            .setPositiveButton(R.string.m2w_connect_confirm_yes, M2wConnectDialogClickListener(this, 0))
            .setNegativeButton(R.string.m2w_connect_confirm_no, M2wConnectDialogClickListener(this, 1))
            .show()
    }
}
