package com.dorlezo.server.api.endpoints.accountrecovery

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.Response
import com.google.gson.annotations.SerializedName

/**
 * This Service calls the `accountrecovery/RequestActivation` API endpoint.
 */
interface AccountRecoveryRequestActivationService {

  /**
   * Sends the request signed with the `App` and `User` authorizations.
   */
  suspend fun execute(userAuthorization: Authorization.User, request: Request): Response<Data>

  /**
   * [encryptedVaultKey] is the user's encrypted vault key.
   */
  data class Request(@SerializedName("encryptedVaultKey") val encryptedVaultKey: String)

  data class Data(@SerializedName("recoveryId") val recoveryId: String)
}
