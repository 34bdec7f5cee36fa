/*
 * Builds the picker's response by asking CredentialLoader for the caller's passwords. Each usable
 * credential becomes one entry, and its pending intent is keyed by the item's uid.
 */
package com.dorlezo.credentialmanager

import android.content.Context
import androidx.credentials.provider.BeginGetCredentialRequest
import androidx.credentials.provider.BeginGetCredentialResponse
import androidx.credentials.provider.BeginGetPasswordOption
import androidx.credentials.provider.CredentialEntry
import androidx.credentials.provider.PasswordCredentialEntry
import javax.inject.Inject

class CredentialManagerHandlerImpl @Inject constructor(
    private val credentialLoader: CredentialLoader,
    private val credentialManagerIntent: CredentialManagerIntent
) : CredentialManagerHandler {

    /** Only passwords are served: other options (passkeys) get no entry. */
    override fun handleGetRequest(context: Context, request: BeginGetCredentialRequest): BeginGetCredentialResponse {
        // With no calling app to match against, the response carries no entries.
        val callingAppInfo = request.callingAppInfo ?: return BeginGetCredentialResponse()
        val entries = mutableListOf<CredentialEntry>()
        // Credentials are loaded again for each password option. An item is therefore listed once
        // per option.
        request.beginGetCredentialOptions.filterIsInstance<BeginGetPasswordOption>().forEach { option ->
            credentialLoader.loadPasswords(callingAppInfo).forEach { item ->
                val username = item.syncObject.login ?: item.syncObject.email ?: return@forEach
                entries += PasswordCredentialEntry.Builder(context, username, credentialManagerIntent.passwordPendingIntent(context, item.uid), option)
                    .setDisplayName(item.syncObject.title)
                    .build()
            }
        }
        return BeginGetCredentialResponse(credentialEntries = entries)
    }
}
