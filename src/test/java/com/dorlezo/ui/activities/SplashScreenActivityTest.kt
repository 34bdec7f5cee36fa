/*
 * Launches the app three times and checks which activity the splash starts: home while a
 * registered user's session is open, and login once that session is cleared.
 */
package com.dorlezo.ui.activities

import com.dorlezo.AppLauncher
import com.dorlezo.cryptography.toObfuscatedByteArray
import com.dorlezo.dagger.singleton.SingletonProvider
import com.dorlezo.login.LoginActivity
import dagger.hilt.android.EntryPointAccessors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The splash opens home while a session is open, and login for a known user whose session is closed. */
@RunWith(RobolectricTestRunner::class)
class SplashScreenActivityTest {

    @Test
    fun splashOpensHomeWithASessionElseLogin() {
        val app = AppLauncher.launch().application
        // Registering the device opens a session, so the next launch goes straight to home.
        EntryPointAccessors.fromApplication(app, LoginActivity.LoginEntryPoint::class.java).userStorage()
            .saveRegisteredUserDevice("user@mail.example", "access", "secret", "master password 42".toObfuscatedByteArray())

        val home = shadowOf(AppLauncher.launch()).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component!!.className)

        // Clearing the session on the shared manager leaves the user known but logged out.
        SingletonProvider.getSessionManager().session = null
        val login = shadowOf(AppLauncher.launch()).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        // Login is told to go on to home once the user unlocks.
        assertTrue(login.getBooleanExtra("extra_redirect_to_home", false))
    }
}
