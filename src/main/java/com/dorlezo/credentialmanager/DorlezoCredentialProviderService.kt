package com.dorlezo.credentialmanager

import android.os.CancellationSignal
import android.os.OutcomeReceiver
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnsupportedException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.provider.BeginCreateCredentialRequest
import androidx.credentials.provider.BeginCreateCredentialResponse
import androidx.credentials.provider.BeginGetCredentialRequest
import androidx.credentials.provider.BeginGetCredentialResponse
import androidx.credentials.provider.ProviderClearCredentialStateRequest
import com.dorlezo.autofill.dagger.AutofillApiInternalEntryPoint
import dagger.hilt.android.EntryPointAccessors

/**
 * The app's credential provider: the system's credential picker asks it for the passwords that
 * another app may use.
 */
class DorlezoCredentialProviderService : Hilt_DorlezoCredentialProviderService() {

    private val entryPoint by lazy {
        EntryPointAccessors.fromApplication(applicationContext, AutofillApiInternalEntryPoint::class.java)
    }

    override fun onBeginGetCredentialRequest(
        request: BeginGetCredentialRequest,
        cancellationSignal: CancellationSignal,
        callback: OutcomeReceiver<BeginGetCredentialResponse, GetCredentialException>
    ) {
        callback.onResult(entryPoint.credentialManagerHandler.handleGetRequest(this, request))
    }

    /** New credentials are saved through the autofill service's save request, not here. */
    override fun onBeginCreateCredentialRequest(
        request: BeginCreateCredentialRequest,
        cancellationSignal: CancellationSignal,
        callback: OutcomeReceiver<BeginCreateCredentialResponse, CreateCredentialException>
    ) {
        callback.onError(CreateCredentialUnsupportedException())
    }

    /** The app keeps no sign-in state for other apps: nothing to clear. */
    override fun onClearCredentialStateRequest(
        request: ProviderClearCredentialStateRequest,
        cancellationSignal: CancellationSignal,
        callback: OutcomeReceiver<Void?, ClearCredentialException>
    ) {
        callback.onResult(null)
    }
}
