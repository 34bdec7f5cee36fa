/*
 * Sends an account-existence request to the "account/RequestAccountCreation" path through the
 * shared API client and returns its typed response. Each execute call passes the request to the
 * client along with the app authorization and the current clock. It also passes a table that maps
 * server error codes to exception constructors.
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

/**
 * All three dependencies are public vals supplied once at construction and reused by every call.
 */
class AccountExistsServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : AccountExistsService {
    /**
     * The clock is fetched from time on each call rather than stored. Four error codes are paired
     * with constructor references and handed to client.execute.
     */
    override suspend fun execute(request: AccountExistsService.Request): Response<AccountExistsService.Data> = client.execute(
        path = "account/RequestAccountCreation",
        request = request,
        responseClass = AccountExistsService.Data::class.java,
        exceptions = mapOf(
            "sso_blocked" to ::SsoBlockedException,
            "endpoint_disabled" to ::EndpointDisabledException,
            "expired_version" to ::ExpiredVersionException,
            "internal_error" to ::InternalErrorException
        ),
        clock = time.getClock(),
        appAuthorization = appAuthorization
    )
}
