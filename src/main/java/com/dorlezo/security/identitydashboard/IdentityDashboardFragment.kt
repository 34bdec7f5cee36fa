/*
 * Shows counts of compromised, reused and weak passwords and, when the plan lacks the DATA_LEAK
 * capability, a row that opens the premium prompt. onResume fills two state flows in the view's
 * lifecycle scope: result comes from the evaluator, computed on the IO dispatcher, and
 * darkWebMonitoring comes from the offers cache for the current session. The Compose content
 * collects both flows, and each count row sends its tab key to the password analysis screen.
 */
package com.dorlezo.security.identitydashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import com.dorlezo.R
import com.dorlezo.dagger.singleton.SingletonProvider
import com.dorlezo.design.component.ButtonLayout
import com.dorlezo.design.component.ButtonMedium
import com.dorlezo.design.component.Text
import com.dorlezo.design.theme.DorlezoTheme
import com.dorlezo.design.theme.color.Intensity
import com.dorlezo.plans.AccessibleOffersCache
import com.dorlezo.security.identitydashboard.password.AuthentifiantSecurityEvaluator
import com.dorlezo.security.identitydashboard.premium.IxroLixPremiumPromptActivity
import com.dorlezo.server.api.endpoints.premium.PremiumStatus.PremiumCapability.Capability
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The security dashboard: the health of the vault's passwords, how many are leaked in a breach,
 * reused or weak; each count opens the password analysis on its tab. A plan without dark web
 * monitoring is offered its premium prompt (the monitoring's own screen stands nowhere).
 */
class IdentityDashboardFragment : Hilt_IdentityDashboardFragment() {

    /**
     * Read from the application's Hilt component at run time; PasswordAnalysisFragment reuses it
     * to get its evaluator.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface SecurityEntryPoint {
        fun authentifiantSecurityEvaluator(): AuthentifiantSecurityEvaluator

        fun accessibleOffersCache(): AccessibleOffersCache
    }

    /**
     * Null until the first evaluation ends; on later resumes the old counts stay shown until the
     * new result replaces them.
     */
    val result = MutableStateFlow<AuthentifiantSecurityEvaluator.Result?>(null)

    /** Whether the user's plan has dark web monitoring, as the server tells (no answer: it has not). */
    val darkWebMonitoring = MutableStateFlow<Boolean?>(null)

    /**
     * Both loads rerun on every resume, so the counts are fresh after returning from the analysis
     * screen; viewLifecycleOwner is usable here because the view already exists.
     */
    override fun onResume() {
        super.onResume()
        val entryPoint = EntryPointAccessors.fromApplication(requireContext(), SecurityEntryPoint::class.java)
        val evaluator = entryPoint.authentifiantSecurityEvaluator()
        viewLifecycleOwner.lifecycleScope.launch {
            result.value = withContext(Dispatchers.IO) { evaluator.computeResult() }
        }
        // Without a session, darkWebMonitoring stays null and the prompt row stays hidden; the
        // evaluation launched above still runs.
        val session = SingletonProvider.getSessionManager().session ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            // A null status or capability list makes the == true comparison give false. Example:
            // DATA_LEAK present but disabled gives false and shows the prompt row; DATA_LEAK
            // enabled gives true and hides it.
            darkWebMonitoring.value = entryPoint.accessibleOffersCache().premiumStatus(session).getOrNull()
                ?.capabilities?.any { it.capability == Capability.DATA_LEAK && it.enabled } == true
        }
    }

    fun openDarkWebMonitoring() = navigator.goToDeepLink(IxroLixPremiumPromptActivity.premiumPromptUri)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply { setContent { DorlezoTheme { PasswordHealth() } } }

    /**
     * Draws nothing, not even the title, while result is null. Each size is passed twice, once to
     * pick the plural form and once as its format argument: a count of 1 gives the singular text
     * showing 1.
     */
    @Composable
    fun PasswordHealth() {
        val health by result.collectAsState()
        val counts = health ?: return
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(stringResource(R.string.vault_password_health_title))
            HealthRow(pluralStringResource(R.plurals.security_dashboard_compromised, counts.compromised.size, counts.compromised.size), AuthentifiantSecurityEvaluator.TAB_COMPROMISED)
            HealthRow(pluralStringResource(R.plurals.security_dashboard_reused, counts.reused.size, counts.reused.size), AuthentifiantSecurityEvaluator.TAB_REUSED)
            HealthRow(pluralStringResource(R.plurals.security_dashboard_weak, counts.weak.size, counts.weak.size), AuthentifiantSecurityEvaluator.TAB_WEAK)
            // Only false shows the row; null, meaning not loaded yet or no session, hides it.
            if (darkWebMonitoring.collectAsState().value == false) {
                HealthRow(stringResource(R.string.ixrolix_not_available_title)) { openDarkWebMonitoring() }
            }
        }
    }

    /**
     * Only the evaluator's TAB_ keys fit here; the analysis screen shows the weak list for any
     * other string.
     */
    @Composable
    private fun HealthRow(text: String, tab: String) = HealthRow(text) { navigator.showPasswordAnalysis(tab) }

    @Composable
    private fun HealthRow(text: String, onClick: () -> Unit) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text, Modifier.weight(1f))
            ButtonMedium(
                onClick = onClick,
                intensity = Intensity.Quiet,
                layout = ButtonLayout.TextOnly(stringResource(R.string.security_dashboard_see))
            )
        }
    }
}
