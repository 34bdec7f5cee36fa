/*
 * Sends a user's master-password-change upload to a sync endpoint through a shared API client and
 * returns the typed result. The class keeps the client, app authorization and time source given at
 * construction. Each execute call combines them with that call's user authorization and request,
 * so one instance can serve many users. Error code strings are paired with exception constructors
 * and passed to the client together with a clock read from the time source.
 */
package com.dorlezo.server.api.endpoints.sync

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.sync.exceptions.AuthTicketMissingException
import com.dorlezo.server.api.endpoints.sync.exceptions.ConcurrentUploadException
import com.dorlezo.server.api.endpoints.sync.exceptions.ConflictingUploadException
import com.dorlezo.server.api.endpoints.sync.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.sync.exceptions.InternalErrorException
import com.dorlezo.server.api.endpoints.sync.exceptions.InvalidVerificationTransitionException
import com.dorlezo.server.api.endpoints.sync.exceptions.MissingSettingsTransactionException
import com.dorlezo.server.api.endpoints.sync.exceptions.NoSharingKeysException
import com.dorlezo.server.api.endpoints.sync.exceptions.RemoteKeyRequiredException
import com.dorlezo.server.api.endpoints.sync.exceptions.SsoBlockedException
import com.dorlezo.server.api.endpoints.sync.exceptions.UnchangedPrivateKeyException
import com.dorlezo.server.api.endpoints.sync.exceptions.VerificationFailedException
import com.dorlezo.server.api.endpoints.sync.exceptions.VerificationSettingSameAsCurrentException
import com.dorlezo.server.api.endpoints.sync.exceptions.WrongPublicKeyException

/**
 * Implements UploadDataForMasterPasswordChangeService. All three constructor values are public
 * vals, and every call reuses them unchanged.
 */
class UploadDataForMasterPasswordChangeServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime,
) : UploadDataForMasterPasswordChangeService {
    /**
     * Suspends while the client call runs and returns the client's Response<SyncUpdateResult> as
     * is, with no checks or mapping of its own.
     */
    override suspend fun execute(
        userAuthorization: Authorization.User,
        request: UploadDataForMasterPasswordChangeService.Request
    ): Response<SyncUpdateResult> {
        // The map has fourteen entries, each pairing a code string with a constructor reference,
        // so a new error type needs both an import and an entry here. getClock() is called again
        // on each execute rather than stored.
        return client.execute(
            path = "sync/UploadDataForMasterPasswordChange",
            request = request,
            responseClass = SyncUpdateResult::class.java,
            exceptions = mapOf(
                "auth_ticket_missing" to ::AuthTicketMissingException,
                "invalid_verification_transition" to ::InvalidVerificationTransitionException,
                "missing_settings_transaction" to ::MissingSettingsTransactionException,
                "no_sharing_keys" to ::NoSharingKeysException,
                "remote_key_required" to ::RemoteKeyRequiredException,
                "sso_blocked" to ::SsoBlockedException,
                "unchanged_private_key" to ::UnchangedPrivateKeyException,
                "verification_setting_same_as_current" to ::VerificationSettingSameAsCurrentException,
                "wrong_public_key" to ::WrongPublicKeyException,
                "concurrent_upload" to ::ConcurrentUploadException,
                "conflicting_upload" to ::ConflictingUploadException,
                "endpoint_disabled" to ::EndpointDisabledException,
                "internal_error" to ::InternalErrorException,
                "verification_failed" to ::VerificationFailedException
            ),
            clock = time.getClock(),
            appAuthorization = appAuthorization,
            userAuthorization = userAuthorization
        )
    }
}
