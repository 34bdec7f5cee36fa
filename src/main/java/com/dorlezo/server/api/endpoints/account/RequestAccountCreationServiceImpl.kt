/*
 * Sends an account creation request to the "account/RequestAccountCreation" path through the
 * shared API client and returns its typed response. The call carries the app authorization, a
 * clock taken from the injected time source and a map from error strings to exception
 * constructors, all passed straight through to the client.
 */
package com.dorlezo.server.api.endpoints.account

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.account.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.account.exceptions.ExpiredVersionException
import com.dorlezo.server.api.endpoints.account.exceptions.InternalErrorException
import com.dorlezo.server.api.endpoints.account.exceptions.SsoBlockedException

class RequestAccountCreationServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime,
) : RequestAccountCreationService {

    /**
     * Suspends for as long as client.execute does; the request goes over unchanged and the reply
     * is read as Data.
     */
    override suspend fun execute(
        request: RequestAccountCreationService.Request,
    ): Response<RequestAccountCreationService.Data> {
        return client.execute(
            path = "account/RequestAccountCreation",
            request = request,
            responseClass = RequestAccountCreationService.Data::class.java,
            exceptions =
                mapOf(
                    "sso_blocked" to ::SsoBlockedException,
                    "endpoint_disabled" to ::EndpointDisabledException,
                    "expired_version" to ::ExpiredVersionException,
                    "internal_error" to ::InternalErrorException,
                ),
            clock = time.getClock(),
            appAuthorization = appAuthorization)
    }
}
