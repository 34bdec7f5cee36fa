/*
 * Sends an upload request to the "sync/UploadDataForCryptoUpdate" endpoint through the shared API
 * client and returns a Response holding a SyncUpdateResult. The service keeps the client, the app
 * authorization and the time source for its lifetime. Each execute call adds the caller's user
 * authorization, a table from error-code strings to exception constructors, and the current clock.
 */
package com.dorlezo.server.api.endpoints.sync

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.sync.exceptions.ConcurrentUploadException
import com.dorlezo.server.api.endpoints.sync.exceptions.ConflictingUploadException
import com.dorlezo.server.api.endpoints.sync.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.sync.exceptions.InternalErrorException
import com.dorlezo.server.api.endpoints.sync.exceptions.MissingSettingsTransactionException
import com.dorlezo.server.api.endpoints.sync.exceptions.NoSharingKeysException
import com.dorlezo.server.api.endpoints.sync.exceptions.UnchangedPrivateKeyException
import com.dorlezo.server.api.endpoints.sync.exceptions.WrongPublicKeyException

class UploadDataForCryptoUpdateServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : UploadDataForCryptoUpdateService {
    override suspend fun execute(
        userAuthorization: Authorization.User,
        request: UploadDataForCryptoUpdateService.Request
    ): Response<SyncUpdateResult> {
        // Keys are error-code strings and values are constructor references for the matching
        // exception types. The map is built again on every call and holds eight entries.
        val exceptionFactories = mapOf(
            "missing_settings_transaction" to ::MissingSettingsTransactionException,
            "no_sharing_keys" to ::NoSharingKeysException,
            "unchanged_private_key" to ::UnchangedPrivateKeyException,
            "wrong_public_key" to ::WrongPublicKeyException,
            "concurrent_upload" to ::ConcurrentUploadException,
            "conflicting_upload" to ::ConflictingUploadException,
            "endpoint_disabled" to ::EndpointDisabledException,
            "internal_error" to ::InternalErrorException
        )
        // The app authorization goes before the user authorization. The clock is fetched from time
        // on each call rather than stored.
        return client.execute(
            "sync/UploadDataForCryptoUpdate",
            request,
            SyncUpdateResult::class.java,
            exceptionFactories,
            time.getClock(),
            appAuthorization,
            userAuthorization
        )
    }

}
