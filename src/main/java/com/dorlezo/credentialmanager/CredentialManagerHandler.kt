package com.dorlezo.credentialmanager

import android.content.Context
import androidx.credentials.provider.BeginGetCredentialRequest
import androidx.credentials.provider.BeginGetCredentialResponse

/**
 * Answers the system's credential picker with an entry for each of the vault's credentials that
 * fit the asking app.
 */
interface CredentialManagerHandler {
    fun handleGetRequest(context: Context, request: BeginGetCredentialRequest): BeginGetCredentialResponse
}
