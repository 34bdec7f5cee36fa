/*
 * Runs the whole master password change for a new account that has a PIN. Home's settings open the
 * desktop warning, and next() replaces it with the compose screen. The view model is driven
 * through a weak password, a mismatched confirmation and a valid pair, checking when the button is
 * enabled. After success, the old password no longer unlocks the storage, while the new one does
 * and also opens the sharing private key fetched from the server. Finally the recreated screen's
 * done button leads to PIN setup and then to a lock that uses the PIN.
 */
package com.dorlezo.masterpassword

import com.dorlezo.AppLauncher
import com.dorlezo.R
import com.dorlezo.accountrecoverykey.click
import com.dorlezo.changemasterpassword.warning.ChangeMasterPasswordWarningState
import com.dorlezo.createaccount.await
import com.dorlezo.createaccount.createAccount
import com.dorlezo.cryptography.toObfuscatedByteArray
import com.dorlezo.locking.activities.LockActivity
import com.dorlezo.locking.enter
import com.dorlezo.locking.fragments.PinLockFragment
import com.dorlezo.locking.manager.LockManager
import com.dorlezo.login.LoginActivity
import com.dorlezo.masterpassword.warning.ChangeMPWarningDesktopActivity
import com.dorlezo.server.api.DaggerServerApiTestComponent
import com.dorlezo.ui.activities.HomeActivity
import com.dorlezo.ui.screens.settings.clickSetting
import com.dorlezo.ui.screens.settings.openSettings
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A logged-in user changes the master password from the settings: the warning, worded for a plan
 * that does not sync, goes on to the change; a weak one or a wrong confirmation keeps the button
 * off; then the server's sharing keys and this device's keys open with the new master password only,
 * and the PIN that was on is set again.
 */
@RunWith(RobolectricTestRunner::class)
class ChangeMasterPasswordTest {

    @Test
    fun loggedInUserChangesTheMasterPassword() {
        val login = "changing@mail.example"
        val password = "correct horse battery staple 42"
        val app = AppLauncher.launch().application
        createAccount(app, login, password)
        val userStorage = EntryPointAccessors.fromApplication(app, LoginActivity.LoginEntryPoint::class.java).userStorage()
        // The PIN is saved before the change, so the test can check it is set up again after the
        // master password changes.
        userStorage.savePin("1234")

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.openSettings()
        home.clickSetting(R.string.change_master_password_button)
        val warning = Robolectric.buildActivity(ChangeMPWarningDesktopActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // The warning state fills in asynchronously; the title is null until then.
        await { (warning.viewModel.viewState.value as ChangeMasterPasswordWarningState.View).title != null }
        // Without the SYNC capability, the account gets the no-sync wording.
        assertEquals(R.string.change_mp_warning_desktop_nosync_title, (warning.viewModel.viewState.value as ChangeMasterPasswordWarningState.View).title)
        warning.viewModel.next()
        // next() finishes the warning and starts the change screen, read from the warning's
        // shadow.
        await { warning.isFinishing }
        val screen = Robolectric.buildActivity(ChangeMasterPasswordComposeActivity::class.java, shadowOf(warning).nextStartedActivity).setup()
        val viewModel = screen.get().viewModel
        viewModel.onPasswordChange("password")
        viewModel.onConfirmPasswordChange("password")
        // Strength is evaluated asynchronously. "password" is weak, so even a matching
        // confirmation leaves the button off.
        await { viewModel.uiState.value.passwordStrength != null }
        assertFalse(viewModel.uiState.value.isButtonEnabled)
        val newPassword = "purple elephant dances at midnight 7"
        viewModel.onPasswordChange(newPassword)
        // A strong password with a confirmation that differs by a trailing "!" also keeps the
        // button off.
        viewModel.onConfirmPasswordChange("$newPassword!")
        await { viewModel.uiState.value.passwordStrength != null }
        assertFalse(viewModel.uiState.value.isButtonEnabled)
        viewModel.onConfirmPasswordChange(newPassword)
        // No wait is needed here: the new password's strength is already known, and a matching
        // confirmation enables the button at once.
        assertTrue(viewModel.uiState.value.isButtonEnabled)
        viewModel.onChangeMasterPassword()
        await { viewModel.uiState.value.displaySuccess }

        // unlock answers null for the old password, which shows the local keys were re-encrypted.
        assertNull(userStorage.unlock(login, password.toObfuscatedByteArray()))
        val session = userStorage.unlock(login, newPassword.toObfuscatedByteArray())
        assertNotNull(session)
        val api = DaggerServerApiTestComponent.create().dorlezoApi()
        // Fetches the sharing keys with the session opened by the new password, then checks that
        // the new password opens their private key.
        val sharingKeys = runBlocking { api.endpoints.sync.getDataForMasterPasswordChangeService.execute(session!!).data.data.sharingKeys }
        assertNotNull(userStorage.open(newPassword.toObfuscatedByteArray(), sharingKeys.privateKey))

        // Done, on the screen made again (turned): the PIN, which kept the old master password, is set again, and the lock asks for it.
        val activity = screen.recreate().get()
        // recreate() rebuilds the screen as a rotation would, and done must still work on the new
        // instance.
        activity.click(R.string.change_master_password_done)
        val setup = Robolectric.buildActivity(LockActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // The PIN is typed twice on the setup lock screen.
        repeat(2) { setup.enter("1234") }
        LockManager.get().lock(setup)
        val lock = Robolectric.buildActivity(LockActivity::class.java, shadowOf(setup).nextStartedActivity).setup().get()
        // After locking, the lock screen shows the PIN fragment, so the PIN lock is active again.
        assertTrue(lock.supportFragmentManager.findFragmentById(R.id.lock_container) is PinLockFragment)
    }
}
