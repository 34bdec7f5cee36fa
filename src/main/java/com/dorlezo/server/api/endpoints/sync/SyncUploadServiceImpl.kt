/*
 * Sends a user's sync upload request to the "sync/UploadContent" endpoint through a shared API
 * client and returns the typed result. The class holds the client, the app credentials and a time
 * source. Each call hands the client the request, the expected response type and a table that
 * pairs server error codes with exception constructors. It also passes a clock from the time
 * source and both the app and the user authorization.
 */
package com.dorlezo.server.api.endpoints.sync

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.sync.exceptions.ChangePasswordNeedsContentException
import com.dorlezo.server.api.endpoints.sync.exceptions.ChangePasswordNeedsSharingkeysException
import com.dorlezo.server.api.endpoints.sync.exceptions.ConcurrentUploadException
import com.dorlezo.server.api.endpoints.sync.exceptions.ConflictingUploadException
import com.dorlezo.server.api.endpoints.sync.exceptions.Current_2faSettingCannotBeChangedAtUploadException
import com.dorlezo.server.api.endpoints.sync.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.sync.exceptions.InternalErrorException
import com.dorlezo.server.api.endpoints.sync.exceptions.ProvidedSharingPublicKeyDoesNotMatchCurrentOneException
import com.dorlezo.server.api.endpoints.sync.exceptions.SharingKeysAlreadySetException
import com.dorlezo.server.api.endpoints.sync.exceptions.SharingPrivateKeyUpdateMayOnlyHappenInPasswordChangeException
import com.dorlezo.server.api.endpoints.sync.exceptions.X2faServerKeyNotProvidedException
import com.dorlezo.server.api.endpoints.sync.exceptions.X2faServerKeyProvidedIncorrectlyException
import com.dorlezo.server.api.endpoints.sync.exceptions.X2faSettingChangeMayOnlyHappenInPasswordChangeException
import com.dorlezo.server.api.endpoints.sync.exceptions.X2faSettingSameAsCurrentException

/**
 * App authorization and the time source are fixed for each instance, while user authorization
 * arrives with each call, so one instance can serve uploads for different users.
 */
class SyncUploadServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : SyncUploadService {
    /**
     * Suspends until the client finishes and returns its Response unchanged. No error handling
     * happens here, so how failures surface is decided entirely inside the client's execute.
     */
    override suspend fun execute(
        userAuthorization: Authorization.User,
        request: SyncUploadService.Request
    ): Response<SyncUploadService.Data> {
        // Each map key must match the server's error code string exactly, because a code is paired
        // with an exception only through this lookup. Supporting a new upload error therefore
        // means adding an entry here. The clock is fetched anew on every call rather than stored.
        return client.execute(
            path = "sync/UploadContent",
            request = request,
            responseClass = SyncUploadService.Data::class.java,
            exceptions = mapOf(
                "2fa_server_key_not_provided" to ::X2faServerKeyNotProvidedException,
                "2fa_server_key_provided_incorrectly" to ::X2faServerKeyProvidedIncorrectlyException,
                "2fa_setting_change_may_only_happen_in_password_change" to ::X2faSettingChangeMayOnlyHappenInPasswordChangeException,
                "2fa_setting_same_as_current" to ::X2faSettingSameAsCurrentException,
                "change_password_needs_content" to ::ChangePasswordNeedsContentException,
                "change_password_needs_sharingkeys" to ::ChangePasswordNeedsSharingkeysException,
                "concurrent_upload" to ::ConcurrentUploadException,
                "conflicting_upload" to ::ConflictingUploadException,
                "current_2fa_setting_cannot_be_changed_at_upload" to ::Current_2faSettingCannotBeChangedAtUploadException,
                "endpoint_disabled" to ::EndpointDisabledException,
                "internal_error" to ::InternalErrorException,
                "provided_sharing_public_key_does_not_match_current_one" to ::ProvidedSharingPublicKeyDoesNotMatchCurrentOneException,
                "sharing_keys_already_set" to ::SharingKeysAlreadySetException,
                "sharing_private_key_update_may_only_happen_in_password_change" to ::SharingPrivateKeyUpdateMayOnlyHappenInPasswordChangeException
            ),
            clock = time.getClock(),
            appAuthorization = appAuthorization,
            userAuthorization = userAuthorization
        )
    }
}
