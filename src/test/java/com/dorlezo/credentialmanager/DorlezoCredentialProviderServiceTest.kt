/*
 * Walks the credential provider path as the system's credential manager would. It finds the
 * provider service by its manifest declaration, then asks it to begin a password request for a
 * browser's site, then opens the picked entry's activity. Logins are saved in the vault first. The
 * begin step reports through the outcome receiver before the call returns, with one entry per
 * matching login. The activity's result follows LockManager: it waits while locked, cancels when
 * the lock is cleared without an unlock, and returns the password once unlocked.
 */
package com.dorlezo.credentialmanager

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.SigningInfo
import android.credentials.CredentialOption
import android.os.Bundle
import android.os.CancellationSignal
import android.os.OutcomeReceiver
import android.service.credentials.CredentialProviderService
import android.service.credentials.GetCredentialRequest
import androidx.credentials.Credential
import androidx.credentials.PasswordCredential
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.provider.BeginGetCredentialRequest
import androidx.credentials.provider.BeginGetCredentialResponse
import androidx.credentials.provider.BeginGetPasswordOption
import androidx.credentials.provider.CallingAppInfo
import androidx.credentials.provider.PasswordCredentialEntry
import com.dorlezo.R
import com.dorlezo.credentialmanager.ui.CredentialManagerActivity
import com.dorlezo.locking.manager.LockManager
import com.dorlezo.storage.userdata.accessor.DataSaverImpl
import com.dorlezo.storage.userdata.accessor.dagger.UserDataAccessorModule
import com.dorlezo.vault.model.newVaultItem
import com.dorlezo.xml.XmlObfuscatedValue
import com.dorlezo.xml.domain.SyncObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DorlezoCredentialProviderServiceTest {

    private fun login(url: String, login: String, password: String) = newVaultItem(
        SyncObject.Authentifiant.Builder().also {
            it.url = url
            it.login = login
            it.password = XmlObfuscatedValue(password)
        }.build()
    )

    /** A browser asks the system's picker for a password on a site: the vault's login of that site is offered, then handed back once picked and the vault unlocked. */
    @Test
    fun theLoginOfTheAskingSiteIsOfferedThenHandedBack() {
        val app = RuntimeEnvironment.getApplication()
        // The system finds the provider by its action, permission and capabilities.
        val provider = app.packageManager.queryIntentServices(
            Intent(CredentialProviderService.SERVICE_INTERFACE).setPackage(app.packageName), PackageManager.GET_META_DATA
        ).single().serviceInfo
        assertEquals(DorlezoCredentialProviderService::class.java.name, provider.name)
        assertEquals(Manifest.permission.BIND_CREDENTIAL_PROVIDER_SERVICE, provider.permission)
        assertEquals(R.xml.credential_provider, provider.metaData.getInt(CredentialProviderService.SERVICE_META_DATA))
        // Logins for two different sites are saved, so a single entry in the answer shows that
        // matching follows the calling origin.
        DataSaverImpl(UserDataAccessorModule.provideVaultItemTable(app))
            .save(listOf(login("https://shop.example.com", "ann", "s3cret"), login("https://other.example.org", "bob", "x")))
        val service = Robolectric.setupService(DorlezoCredentialProviderService::class.java)

        var answer: BeginGetCredentialResponse? = null
        // Only onResult is overridden, so if the service reported an error instead, answer would
        // stay null and the !! below would fail.
        service.onBeginGetCredentialRequest(
            BeginGetCredentialRequest(
                listOf(BeginGetPasswordOption(emptySet(), Bundle(), "password")),
                CallingAppInfo("com.android.chrome", SigningInfo(), "https://shop.example.com/")
            ),
            CancellationSignal(),
            object : OutcomeReceiver<BeginGetCredentialResponse, GetCredentialException> {
                override fun onResult(result: BeginGetCredentialResponse) { answer = result }
            }
        )
        val entries = answer!!.credentialEntries
        // Only the shop site's login matches the browser's origin; the other site's login is left
        // out.
        assertEquals(listOf("ann"), entries.map { (it as PasswordCredentialEntry).username.toString() })

        // The system opens the entry's screen with the request that it carries.
        val picked = shadowOf((entries[0] as PasswordCredentialEntry).pendingIntent).savedIntent
        // The saved intent lacks the request the system adds when it launches the entry, so the
        // request is put in by hand before the activity is built.
        picked.putExtra(
            CredentialProviderService.EXTRA_GET_CREDENTIAL_REQUEST,
            GetCredentialRequest(
                android.service.credentials.CallingAppInfo("com.android.chrome", SigningInfo()),
                listOf(CredentialOption.Builder(PasswordCredential.TYPE_PASSWORD_CREDENTIAL, Bundle(), Bundle()).build())
            )
        )
        // Out of a locked vault the entry asks for the unlock first: left locked, nothing goes out.
        LockManager.get().lock()
        // With the vault locked, the activity starts the lock screen and stays open while it
        // waits.
        val left = Robolectric.buildActivity(CredentialManagerActivity::class.java, picked).setup().get()
        assertEquals("com.dorlezo.locking.activities.LockActivity", shadowOf(left).nextStartedActivity.component!!.className)
        assertFalse(left.isFinishing)
        // Clearing the lock without an unlock ends the wait: the activity finishes with
        // RESULT_CANCELED and hands out nothing.
        LockManager.get().clearLock()
        assertTrue(left.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(left).resultCode)

        // A second activity is built from the same intent; it stays open until unlock() and then
        // finishes with RESULT_OK.
        val screen = Robolectric.buildActivity(CredentialManagerActivity::class.java, picked).setup().get()
        assertFalse(screen.isFinishing)
        LockManager.get().unlock()

        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The response extra wraps a platform credential, and Credential.createFrom turns its type
        // and data back into a PasswordCredential whose id is the login name.
        val credential = shadowOf(screen).resultIntent.getParcelableExtra(
            CredentialProviderService.EXTRA_GET_CREDENTIAL_RESPONSE, android.credentials.GetCredentialResponse::class.java
        )!!.credential
        val password = Credential.createFrom(credential.type, credential.data) as PasswordCredential
        assertEquals("ann" to "s3cret", password.id to password.password)
        LockManager.get().lock()
    }
}
