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
 * Holds only the client, the app credentials and the time source. Each call passes both the app
 * authorization held here and the caller's user authorization, so a call cannot be made without a
 * user.
 */
internal class MasterPasswordUploadServiceImpl(
  val client: DorlezoApiClient,
  val appAuthorization: Authorization.App,
  val time: DorlezoTime
) : MasterPasswordUploadService {
  /**
   * Sends the re-encrypted data for a master password change to
   * "sync/UploadDataForMasterPasswordChange" and returns the parsed SyncUpdateResult. Each
   * server error code listed in errorConversions is paired with the constructor of its exception
   * type, so renaming a code on either side breaks that pairing. A new code needs a new entry
   * here. The clock is read from time on every call rather than captured once, so each request
   * uses whatever clock DorlezoTime returns at that moment.
   */
  override suspend fun execute(
    userAuthorization: Authorization.User,
    request: MasterPasswordUploadService.Request
  ): Response<SyncUpdateResult> = client.execute(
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
    userAuthorization = userAuthorization)
}
