package com.dorlezo.accountrecoverykey

import android.os.Bundle
import androidx.navigation.findNavController
import com.dorlezo.AppLauncher
import com.dorlezo.R
import com.dorlezo.core.Cipher
import com.dorlezo.createaccount.await
import com.dorlezo.createaccount.createAccount
import com.dorlezo.server.api.DaggerServerApiTestComponent
import com.dorlezo.server.api.endpoints.accountrecovery.AccountRecoveryGetEncryptedVaultKeyService
import com.dorlezo.server.api.endpoints.accountrecovery.AccountRecoveryGetStatusService
import com.dorlezo.server.api.endpoints.authentication.PerformEmailTokenVerificationService
import com.dorlezo.server.api.endpoints.authentication.RequestEmailTokenVerificationService
import com.dorlezo.server.api.endpoints.authenticationqa.QaGetAllTokensForTestLoginService
import com.dorlezo.ui.activities.HomeActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * From home, a logged-in user sets the recovery key up: a mistyped key is refused and leaves it
 * off on the server; the key typed back turns it on, and it opens the master password that the
 * server keeps sealed.
 */
@RunWith(RobolectricTestRunner::class)
class AccountRecoveryKeyTest {
    init {
        // the native core, as JniWrapper.init loads it
        System.loadLibrary("dorlezo")
    }

    @Test
    fun userSetsTheRecoveryKeyUpFromHome() {
        val login = "recovery.key@mail.example"
        val password = "correct horse battery staple 42"
        val app = AppLauncher.launch().application
        createAccount(app, login, password)

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findNavController(R.id.nav_host_fragment).navigate(R.id.go_to_account_recovery_key,
            Bundle().apply { putString("id", null); putBoolean("showIntro", false); putBoolean("userCanExitFlow", false) })
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(AccountRecoveryKeyActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(AccountRecoveryKeyActivity::class.java, intent).setup().get()
        assertEquals(AccountRecoveryKeyDestination.Generate, activity.destination.value)
        await { activity.generateViewModel.uiState.value.activation != null }
        val key = activity.generateViewModel.uiState.value.activation!!.displayedKey
        activity.goToConfirm()

        val endpoints = DaggerServerApiTestComponent.create().dorlezoApi().endpoints
        val api = endpoints.accountRecovery
        val status = { runBlocking { api.accountRecoveryGetStatusService.execute(AccountRecoveryGetStatusService.Request(login)).data.enabled } }
        val confirm = activity.confirmViewModel
        confirm.updateAccountRecoveryKey(key.reversed())
        confirm.confirmClicked()
        await { confirm.uiState.value.isError }
        assertFalse(status())

        confirm.updateAccountRecoveryKey(key.lowercase().replace("-", " "))
        confirm.confirmClicked()
        await { activity.destination.value == AccountRecoveryKeyDestination.Success }
        assertTrue(status())
        val sealed = runBlocking {
            endpoints.authentication.requestEmailTokenVerificationService.execute(RequestEmailTokenVerificationService.Request(login))
            val token = endpoints.authenticationqa.qaGetAllTokensForTestLoginService
                .execute(QaGetAllTokensForTestLoginService.Request(login)).data.tokens.last().token
            val ticket = endpoints.authentication.performEmailTokenVerificationService
                .execute(PerformEmailTokenVerificationService.Request(login, token)).data.authTicket
            api.accountRecoveryGetEncryptedVaultKeyService.execute(AccountRecoveryGetEncryptedVaultKeyService.Request(login, ticket)).data.encryptedVaultKey
        }
        assertEquals(password, Cipher.getInstance().decryptString(sealed, key.replace("-", "")))
    }
}
