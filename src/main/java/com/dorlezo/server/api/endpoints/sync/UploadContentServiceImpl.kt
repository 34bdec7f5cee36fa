/*
 * Sends one content upload to the server's "sync/UploadContent" path through a shared API client
 * and returns the client's typed response. The app authorization, client and time source are fixed
 * when the object is built, and only the user authorization and request change per call. Each
 * execute call builds a table from server error-code strings to exception constructors, then
 * passes it to the client with the request, the response class, a clock and both authorizations.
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
 * The same app authorization goes with every upload from this instance, while the user
 * authorization is supplied separately on each call.
 */
class UploadContentServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : UploadContentService {
    /**
     * Being a suspend function, this must be called from a coroutine, and the response type is
     * tied to UploadContentService.Data through the class object passed below.
     */
    override suspend fun execute(
        userAuthorization: Authorization.User,
        request: UploadContentService.Request
    ): Response<UploadContentService.Data> {
        // Each key is a snake_case error string paired with its exception's constructor, for
        // example "concurrent_upload" with ConcurrentUploadException. The map is rebuilt on every
        // call, and if a key were repeated, mapOf would keep only the last pair.
        val errors = mapOf(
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
        )
        // The clock is fetched from the time source on each call rather than once at construction.
        return client.execute(
            path = "sync/UploadContent",
            request = request,
            responseClass = UploadContentService.Data::class.java,
            exceptions = errors,
            clock = time.getClock(),
            appAuthorization = appAuthorization,
            userAuthorization = userAuthorization
        )
    }
}
