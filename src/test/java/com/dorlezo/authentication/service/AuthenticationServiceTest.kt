/*
 * Starts the authentication service under Robolectric after storing credentials in two ways, then
 * checks what it loaded. create and startCommand run in that order, as the system calls them,
 * before any field is read.
 */
package com.dorlezo.authentication.service

import android.content.Intent
import com.dorlezo.authentication.helper.AuthenticationHelper
import com.dorlezo.util.CredentialsManager
import com.dorlezo.util.PreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Started without credentials, the service takes the account that the last login kept. */
@RunWith(RobolectricTestRunner::class)
class AuthenticationServiceTest {
    init {
        System.loadLibrary("dorlezo")
    }

    private val app = RuntimeEnvironment.getApplication()

    private fun start(intent: Intent) =
        Robolectric.buildService(AuthenticationService::class.java, intent).create().startCommand(0, 1).get()

    @Test
    fun theKeptAccountIsReadWithItsPasswordOpened() {
        // The login is stored with a capitalised address, and the service must report it
        // lowercased.
        CredentialsManager.login(app, "Ann@example.com", "master password")

        val service = start(Intent(app, AuthenticationService::class.java))

        assertEquals("ann@example.com", service.username)
        assertEquals("master password", service.password)
        assertNull(service.serverKey)
    }

    @Test
    fun startedAtBootWithoutAKeptPasswordAsksToStoreIt() {
        // Only the username is stored, with both later values null, so the service has no password
        // to open.
        AuthenticationHelper.store(app, "ann@example.com", null, null)

        // The startedAtBoot extra leads the service to set both prompt preferences instead of
        // having credentials.
        val service = start(Intent(app, AuthenticationService::class.java).putExtra("startedAtBoot", true))

        assertFalse(service.hasCredentials())
        assertTrue(PreferenceStore.getBoolean(app, "ann@example.com", "showDialogStoreCredential"))
        assertTrue(PreferenceStore.getBoolean(app, "storeMPToast"))
    }
}
