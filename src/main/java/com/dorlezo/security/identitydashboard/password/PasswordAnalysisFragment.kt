/*
 * Lists the logins of one health tab and opens any of them in the item editor. The tab flow starts
 * at the compromised key, takes the tab argument in onCreate and changes whenever a tab button is
 * pressed. result is refilled from the evaluator on every resume. Analysis collects both flows and
 * redraws the list through byTab, so switching tabs reuses the last evaluation without recomputing
 * it.
 */
package com.dorlezo.security.identitydashboard.password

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
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.dorlezo.R
import com.dorlezo.design.component.ButtonLayout
import com.dorlezo.design.component.ButtonMedium
import com.dorlezo.design.component.Text
import com.dorlezo.design.theme.DorlezoTheme
import com.dorlezo.design.theme.color.Intensity
import com.dorlezo.security.identitydashboard.IdentityDashboardFragment
import com.dorlezo.vault.model.VaultItem
import com.dorlezo.xml.domain.SyncObject
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The logins of one password health tab (the "tab" argument: compromised, reused or weak, the
 * compromised ones when none is given); a login opens in the item editor.
 */
class PasswordAnalysisFragment : Hilt_PasswordAnalysisFragment() {

    /**
     * An unknown string here shows the weak list, since byTab falls back to it, and leaves every
     * tab button unhighlighted.
     */
    val tab = MutableStateFlow(AuthentifiantSecurityEvaluator.TAB_COMPROMISED)
    val result = MutableStateFlow<AuthentifiantSecurityEvaluator.Result?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied once per fragment instance, so resuming does not reset a tab the user has
        // picked.
        arguments?.getString("tab")?.let { tab.value = it }
    }

    /**
     * Uses the dashboard's entry point; recomputing on each resume means changes saved in the
     * editor show up on return.
     */
    override fun onResume() {
        super.onResume()
        val evaluator = EntryPointAccessors.fromApplication(requireContext(), IdentityDashboardFragment.SecurityEntryPoint::class.java)
            .authentifiantSecurityEvaluator()
        viewLifecycleOwner.lifecycleScope.launch {
            result.value = withContext(Dispatchers.IO) { evaluator.computeResult() }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply { setContent { DorlezoTheme { Analysis() } } }

    @Composable
    fun Analysis() {
        val shown by tab.collectAsState()
        val health by result.collectAsState()
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TabButton(AuthentifiantSecurityEvaluator.TAB_COMPROMISED, R.string.security_dashboard_tab_compromised, shown)
                TabButton(AuthentifiantSecurityEvaluator.TAB_REUSED, R.string.security_dashboard_tab_reused, shown)
                TabButton(AuthentifiantSecurityEvaluator.TAB_WEAK, R.string.security_dashboard_tab_weak, shown)
            }
            // Until the first evaluation ends, only the row of tab buttons is drawn.
            val logins = health?.byTab(shown) ?: return@Column
            LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Keys must be unique within the list, which holds as long as login uids are
                // unique; they keep each row's state tied to its login as the list changes.
                items(logins, key = { it.uid }) { login ->
                    Column(Modifier.fillMaxWidth().clickable { openItem(login) }.padding(vertical = 8.dp)) {
                        Text(login.syncObject.title.orEmpty())
                        // Shows the login, or the email when login is null, or an empty text.
                        Text(login.syncObject.login ?: login.syncObject.email.orEmpty())
                    }
                }
            }
        }
    }

    @Composable
    private fun TabButton(name: String, label: Int, shown: String) {
        // The button whose key equals the shown tab is drawn Catchy, and the others Quiet.
        ButtonMedium(
            onClick = { tab.value = name },
            intensity = if (name == shown) Intensity.Catchy else Intensity.Quiet,
            layout = ButtonLayout.TextOnly(stringResource(label))
        )
    }

    fun openItem(login: VaultItem<SyncObject.Authentifiant>) {
        // Passes the uid and the type's name as the uid and data_type arguments of the
        // go_to_item_edit action.
        findNavController().navigate(R.id.go_to_item_edit, bundleOf("uid" to login.uid, "data_type" to login.syncObjectType.typeName))
    }
}
