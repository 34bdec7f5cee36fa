/*
 * Runs the passwordless account-creation flow inside a Scaffold whose top bar follows the
 * destination currently shown. A NavHost starts at Info and moves forward through PIN setup,
 * biometrics setup, terms and conditions and confirmation, then into the account recovery key
 * graph, whose completion calls onAccountCreated. The PIN and biometrics steps report the user's
 * choices to the shared view model before navigating on. The back arrow pops the back stack, and
 * calls onCancel once nothing is left to pop; confirmation failures either restart the flow at
 * Info or step back one screen.
 */
package com.dorlezo.createaccount.passwordless

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.dorlezo.R
import com.dorlezo.accountrecoverykey.AccountRecoveryKeyDestination
import com.dorlezo.accountrecoverykey.accountRecoveryKeySetupGraph
import com.dorlezo.createaccount.passwordless.biometrics.BiometricsSetupScreen
import com.dorlezo.createaccount.passwordless.confirmation.ConfirmationScreen
import com.dorlezo.createaccount.passwordless.info.InfoScreen
import com.dorlezo.createaccount.passwordless.termsandconditions.TermsAndConditionsScreen
import com.dorlezo.design.iconography.IconTokens
import com.dorlezo.design.theme.DorlezoTheme
import com.dorlezo.navigation.SchemeUtils
import com.dorlezo.pin.setup.PinSetupScreen
import com.dorlezo.ui.common.compose.components.TopBarState
import com.dorlezo.ui.common.compose.components.basescreen.scaffoldBackgroundAndInsets
import com.dorlezo.ui.common.compose.components.components.DorlezoTopAppBar

/**
 * The hosting screen supplies the view model and the outward callbacks; this composable only
 * reports outcomes through them and never finishes the flow itself.
 */
@Composable
fun MplessAccountCreationNavigation(
    viewModel: MplessAccountCreationViewModel,
    onCancel: () -> Unit,
    onAccountCreated: () -> Unit,
    displayErrorMessage: (String) -> Unit,
    displayExpirationErrorMessage: () -> Unit,
    onOpenHelpCenterPage: (String) -> Unit
) {
    // The one controller shared by the top-bar effect, the back arrow and every screen callback
    // below.
    val navController = rememberNavController()

    // Holds the title and visibility read by the top bar; only the LaunchedEffect below replaces
    // it.
    val topBarState = rememberSaveable {
        mutableStateOf(TopBarState())
    }

    // Titles are resolved through the context because stringResource is composable-only and cannot
    // be called inside the effect's coroutine.
    val context = LocalContext.current

    // Each new entry restarts the LaunchedEffect keyed on it, so the bar updates on every
    // navigation.
    val currentBackStackEntry by navController.currentBackStackEntryAsState()

    // Adapt the top bar to the destination currently displayed
    LaunchedEffect(currentBackStackEntry) {
        // The entry's route is compared with each destination class's qualified name; a null entry
        // or any other route, such as one in the recovery key graph, gives null.
        val mplessDestination = currentBackStackEntry?.let { entry ->
            when (SchemeUtils.destinationRoute(entry)) {
                MplessDestination.Info::class.qualifiedName -> MplessDestination.Info
                MplessDestination.PinSetup::class.qualifiedName -> MplessDestination.PinSetup
                MplessDestination.BiometricsSetup::class.qualifiedName -> MplessDestination.BiometricsSetup
                MplessDestination.TermsAndConditions::class.qualifiedName -> MplessDestination.TermsAndConditions
                MplessDestination.Confirmation::class.qualifiedName -> MplessDestination.Confirmation
                else -> null
            }
        }
        // For example, on BiometricsSetup the bar gets the biometrics title and keeps
        // TopBarState's default visibility.
        topBarState.value = when (mplessDestination) {
            MplessDestination.Info -> TopBarState(
                topBarTitle = context.getString(R.string.passwordless_info_screen_app_bar_title)
            )
            MplessDestination.PinSetup -> TopBarState()
            MplessDestination.BiometricsSetup -> TopBarState(
                topBarTitle = context.getString(R.string.passwordless_biometrics_setup_app_bar_title)
            )
            MplessDestination.TermsAndConditions -> TopBarState(
                topBarTitle = context.getString(R.string.passwordless_terms_and_conditions_app_bar_title)
            )
            // Hiding the bar also removes the back arrow on the confirmation screen.
            MplessDestination.Confirmation -> TopBarState(visible = false)
            else -> {
                // Routes outside this flow are resolved against the recovery key destinations; a
                // null entry or an unknown route falls through to a default TopBarState.
                val accountRecoveryKeyDestination = currentBackStackEntry?.let { entry ->
                    AccountRecoveryKeyDestination.Confirm.fromBackStackEntry(entry)
                }
                when (accountRecoveryKeyDestination) {
                    // The intro and success screens of the recovery key graph show no top bar.
                    AccountRecoveryKeyDestination.Intro -> TopBarState(visible = false)
                    AccountRecoveryKeyDestination.Generate -> TopBarState(
                        topBarTitle = context.getString(R.string.account_recovery_key_setting_title)
                    )
                    AccountRecoveryKeyDestination.Confirm -> TopBarState(
                        topBarTitle = context.getString(R.string.account_recovery_key_setting_title)
                    )
                    AccountRecoveryKeyDestination.Success -> TopBarState(visible = false)
                    else -> TopBarState()
                }
            }
        }
    }

    Scaffold(
        modifier = Modifier.scaffoldBackgroundAndInsets(),
        topBar = {
            AnimatedVisibility(
                visible = topBarState.value.visible,
                enter = slideInVertically(initialOffsetY = { -it }),
                exit = slideOutVertically(targetOffsetY = { -it })
            ) {
                DorlezoTopAppBar(
                    title = topBarState.value.topBarTitle,
                    navigationAction = DorlezoTopAppBar.NavigationAction(
                        IconTokens.arrowBack,
                        stringResource(R.string.and_accessibility_back_button)
                    ) {
                        // popBackStack returns false when there is nothing to pop, so the arrow
                        // leaves the whole flow through onCancel.
                        if (!navController.popBackStack()) onCancel()
                    })
            }
        },
        containerColor = DorlezoTheme.colors.backgroundAlternate
    ) { paddingValues ->
        NavHost(
            navController = navController,
            startDestination = MplessDestination.Info
        ) {
            // Built once in the graph builder so every destination applies the Scaffold's padding.
            val contentModifier = Modifier.padding(paddingValues)
            composable<MplessDestination.Info> {
                // The help action always opens the fixed passwordless page; continuing goes to PIN
                // setup.
                InfoScreen(
                    contentModifier,
                    { onOpenHelpCenterPage(PASSWORDLESS_HELP_CENTER_PAGE) },
                    { navController.navigate(MplessDestination.PinSetup) }
                )
            }
            composable<MplessDestination.PinSetup> {
                PinSetupScreen(
                    contentModifier,
                    hiltViewModel(),
                    false,
                    { pin ->
                        viewModel.onPinChosen(pin)
                        // The PIN is handed to the view model before navigating, so the biometrics
                        // step is reached only after the PIN is recorded.
                        navController.navigate(MplessDestination.BiometricsSetup)
                    }
                )
            }
            composable<MplessDestination.BiometricsSetup> {
                BiometricsSetupScreen(
                    contentModifier,
                    hiltViewModel(),
                    {
                        // Skipped, enabled and disabled each record a different outcome, but all
                        // three lead to the terms screen.
                        viewModel.onBiometricsSkipped()
                        navController.navigate(MplessDestination.TermsAndConditions)
                    },
                    {
                        viewModel.onBiometricsEnabled()
                        navController.navigate(MplessDestination.TermsAndConditions)
                    },
                    {
                        viewModel.onBiometricsDisabled()
                        navController.navigate(MplessDestination.TermsAndConditions)
                    }
                )
            }
            composable<MplessDestination.TermsAndConditions> {
                // The help callback is passed through unchanged, so this screen chooses which page
                // to open.
                TermsAndConditionsScreen(
                    Modifier.padding(paddingValues),
                    hiltViewModel(),
                    { navController.navigate(MplessDestination.Confirmation) },
                    onOpenHelpCenterPage
                )
            }
            composable<MplessDestination.Confirmation> {
                // Success continues into the recovery key intro; failures are handled by the next
                // two callbacks.
                ConfirmationScreen(
                    contentModifier,
                    hiltViewModel(),
                    { navController.navigate(AccountRecoveryKeyDestination.Intro) },
                    { errorMessage ->
                        displayErrorMessage(errorMessage)
                        // Restart the flow from its first screen, dropping the previous steps
                        navController.navigate(MplessDestination.Info) {
                            // Popping inclusively up to the start destination removes Info itself
                            // before a fresh Info is pushed: Info, PinSetup, BiometricsSetup,
                            // TermsAndConditions, Confirmation becomes Info alone.
                            popUpTo(navController.graph.findStartDestination().id) {
                                inclusive = true
                            }
                        }
                    },
                    {
                        displayExpirationErrorMessage()
                        // In the normal forward order this returns to TermsAndConditions, leaving
                        // the earlier steps and their recorded choices in place.
                        navController.popBackStack()
                    }
                )
            }
            // Adds the recovery key destinations to this NavHost, so they share navController and
            // the top-bar logic above; finishing them reports account creation.
            accountRecoveryKeySetupGraph(
                navController = navController,
                onComplete = onAccountCreated
            )
        }
    }
}
