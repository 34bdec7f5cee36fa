/*
 * One activity holds the four steps as a Compose state value and redraws the matching screen
 * whenever that value changes. Both view models live as long as the activity, so going back from
 * confirm to generate shows the same key again. The confirm view model's state moves the flow to
 * success. goToConfirm hands the generated activation from one view model to the other. Back steps
 * back from confirm, finishes from success, and otherwise leaves only when the caller allows it.
 */
package com.dorlezo.accountrecoverykey

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import com.dorlezo.accountrecoverykey.activation.confirm.AccountRecoveryKeyConfirmScreen
import com.dorlezo.accountrecoverykey.activation.confirm.AccountRecoveryKeyConfirmViewModel
import com.dorlezo.accountrecoverykey.activation.generate.AccountRecoveryKeyGenerateScreen
import com.dorlezo.accountrecoverykey.activation.generate.AccountRecoveryKeyGenerateViewModel
import com.dorlezo.accountrecoverykey.activation.intro.IntroContent
import com.dorlezo.accountrecoverykey.activation.success.SuccessContent
import com.dorlezo.design.theme.DorlezoTheme
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Sets the account recovery key up: intro (unless the caller skips it), generate, confirm,
 * success. Opened by home's go_to_account_recovery_key action with its "showIntro" and
 * "userCanExitFlow" arguments.
 */
@AndroidEntryPoint
class AccountRecoveryKeyActivity : Hilt_AccountRecoveryKeyActivity() {

    internal val generateViewModel: AccountRecoveryKeyGenerateViewModel by viewModels()
    internal val confirmViewModel: AccountRecoveryKeyConfirmViewModel by viewModels()

    /**
     * Starts at Intro, and onCreate moves it to Generate when the caller skips the intro. The
     * value is not saved, so a recreated activity begins at that first step again, while the view
     * models keep their state.
     */
    internal val destination = mutableStateOf<AccountRecoveryKeyDestination>(AccountRecoveryKeyDestination.Intro)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // Collected for the activity's whole life, so once the typed key is confirmed the flow
            // jumps to Success whichever step is shown.
            confirmViewModel.uiState.collect { if (it.isConfirmed) destination.value = AccountRecoveryKeyDestination.Success }
        }
        // Both extras default to true, so an intent without them shows the intro and lets the user
        // leave.
        if (!intent.getBooleanExtra("showIntro", true)) destination.value = AccountRecoveryKeyDestination.Generate
        val userCanExitFlow = intent.getBooleanExtra("userCanExitFlow", true)
        setContent {
            DorlezoTheme {
                when (destination.value) {
                    // When userCanExitFlow is false, IntroContent gets no cancel action and offers
                    // no way out.
                    AccountRecoveryKeyDestination.Intro -> IntroContent(Modifier,
                        { destination.value = AccountRecoveryKeyDestination.Generate },
                        if (userCanExitFlow) ({ finish() }) else null)
                    AccountRecoveryKeyDestination.Generate -> AccountRecoveryKeyGenerateScreen(Modifier, generateViewModel) { goToConfirm() }
                    AccountRecoveryKeyDestination.Confirm -> AccountRecoveryKeyConfirmScreen(Modifier, confirmViewModel)
                    AccountRecoveryKeyDestination.Success -> SuccessContent(Modifier) { finish() }
                }
            }
        }
    }

    /** The generated key, pending on the server, is the one that the confirm step asks back. */
    internal fun goToConfirm() {
        // With no activation yet, this returns and the step stays Generate. The button that calls
        // it only appears once a key is shown.
        confirmViewModel.start(generateViewModel.uiState.value.activation ?: return)
        destination.value = AccountRecoveryKeyDestination.Confirm
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // From Intro or Generate, back does nothing when the caller forbids leaving the flow.
        when (destination.value) {
            // Generate's view model still holds the key, so the user can read it again.
            AccountRecoveryKeyDestination.Confirm -> destination.value = AccountRecoveryKeyDestination.Generate
            AccountRecoveryKeyDestination.Success -> finish()
            else -> if (intent.getBooleanExtra("userCanExitFlow", true)) super.onBackPressed()
        }
    }
}

/** The steps of the recovery key's setup. */
sealed class AccountRecoveryKeyDestination {
    object Intro : AccountRecoveryKeyDestination()
    object Generate : AccountRecoveryKeyDestination()
    object Confirm : AccountRecoveryKeyDestination()
    object Success : AccountRecoveryKeyDestination()
}
