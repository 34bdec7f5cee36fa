/*
 * Confirms an account recovery activation by passing everything the request needs to the shared
 * API client in a single call. The endpoint path, the request body, Unit as the response type, an
 * error map, a clock and both the app and user authorizations are handed over together. The error
 * map pairs five server error codes with the exception constructors for this endpoint.
 */
package com.dorlezo.server.api.endpoints.accountrecovery

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoApiExceptionFactory
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.accountrecovery.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.accountrecovery.exceptions.InternalErrorException
import com.dorlezo.server.api.endpoints.accountrecovery.exceptions.InvalidRecoveryIdException
import com.dorlezo.server.api.endpoints.accountrecovery.exceptions.NotLatestStartedActivationException
import com.dorlezo.server.api.endpoints.accountrecovery.exceptions.NotPendingForActivationException

class AccountRecoveryConfirmActivationServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : AccountRecoveryConfirmActivationService {

    override suspend fun execute(
        userAuthorization: Authorization.User,
        request: AccountRecoveryConfirmActivationService.Request
    ): Response<Unit> {

        // Maps server error codes to exception constructors
        val errorMap: Map<String, DorlezoApiExceptionFactory> = mapOf(
            "invalid_recovery_id" to ::InvalidRecoveryIdException,
            "not_latest_started_activation" to ::NotLatestStartedActivationException,
            "not_pending_for_activation" to ::NotPendingForActivationException,
            "endpoint_disabled" to ::EndpointDisabledException,
            "internal_error" to ::InternalErrorException
        )

        // A fresh clock is taken on every call and passed to the client along with the request.
        val clock = time.getClock()

        // The arguments follow the client's positional order: path, body, response class, error
        // map, clock, then the app authorization before the user's. Unit::class.java matches the
        // Response<Unit> return type.
        return client.execute(
            "accountrecovery/ConfirmActivation",
            request,
            Unit::class.java,
            errorMap,
            clock,
            appAuthorization,
            userAuthorization
        )
    }
}
