/*
 * Completes a user's TOTP activation by sending the request to the
 * "authentication/CompleteTOTPActivation" endpoint through the injected API client. Each call
 * passes the app and user authorizations, the current clock from the time source, and a table that
 * maps the endpoint's error codes to exception constructors.
 */
package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.authentication.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.authentication.exceptions.InternalErrorException
import com.dorlezo.server.api.endpoints.authentication.exceptions.InvalidAuthTicketException
import com.dorlezo.server.api.endpoints.authentication.exceptions.TotpActiveOrNotSeededException
import com.dorlezo.server.api.endpoints.authentication.exceptions.VerificationMethodInvalidException

/**
 * Complete the TOTP activation
 */
class CompleteTOTPActivationServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : CompleteTOTPActivationService {

    /**
     * Returns Response<Unit> because no result body is expected; Unit::class.java tells the client
     * that result type.
     */
    override suspend fun execute(
        userAuthorization: Authorization.User,
        request: CompleteTOTPActivationService.Request
    ): Response<Unit> {
        // Keys are error code strings and values are constructor references, so no exception
        // object is created while the table is built.
        val exceptions = mapOf(
            "endpoint_disabled" to ::EndpointDisabledException,
            "internal_error" to ::InternalErrorException,
            "invalid_auth_ticket" to ::InvalidAuthTicketException,
            "totp_active_or_not_seeded" to ::TotpActiveOrNotSeededException,
            "verification_method_invalid" to ::VerificationMethodInvalidException
        )
        // Arguments go in a fixed order: endpoint path, request body, result type, error table,
        // clock, app authorization, then user authorization.
        return client.execute(
            "authentication/CompleteTOTPActivation",
            request,
            Unit::class.java,
            exceptions,
            time.getClock(),
            appAuthorization,
            userAuthorization
        )
    }
}
