/*
 * Sends the RequestActivation call through the shared API client, passing the request, the
 * expected Data class, an error-code-to-exception map, a clock and both authorizations.
 */
package com.dorlezo.server.api.endpoints.accountrecovery

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.accountrecovery.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.accountrecovery.exceptions.InternalErrorException
import com.dorlezo.server.api.endpoints.accountrecovery.exceptions.UnsupportedEncryptionException

/**
 * The app authorization and time source are fixed at construction. Only the user authorization
 * changes per call.
 */
class AccountRecoveryRequestActivationServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : AccountRecoveryRequestActivationService {

  override suspend fun execute(
      userAuthorization: Authorization.User,
      request: AccountRecoveryRequestActivationService.Request
  ): Response<AccountRecoveryRequestActivationService.Data> {
    // Values are constructor references, not instances, so no exception object is created here.
    val errorTypes = mapOf(
      "unsupported_encryption" to ::UnsupportedEncryptionException,
      "endpoint_disabled" to ::EndpointDisabledException,
      "internal_error" to ::InternalErrorException
    )
    // getClock() runs on every execute call, so each request gets a clock from the time source
    // rather than one stored earlier.
    return client.execute(
        path = "accountrecovery/RequestActivation",
        request = request,
        responseClass = AccountRecoveryRequestActivationService.Data::class.java,
        exceptions = errorTypes,
        clock = time.getClock(),
        appAuthorization = appAuthorization,
        userAuthorization = userAuthorization
    )
  }
}
