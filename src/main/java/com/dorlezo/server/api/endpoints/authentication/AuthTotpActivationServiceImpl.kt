/*
 * Completes TOTP activation by forwarding the user's ticket request to the API client. Each
 * execute call builds an error-code table, then hands the client the endpoint path, the request,
 * the Unit response type, a clock from the injected time source and both the app and user
 * authorizations. The client's Response is returned unchanged.
 */
package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoApiExceptionFactory
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.authentication.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.authentication.exceptions.InternalErrorException
import com.dorlezo.server.api.endpoints.authentication.exceptions.InvalidAuthTicketException
import com.dorlezo.server.api.endpoints.authentication.exceptions.TotpActiveOrNotSeededException
import com.dorlezo.server.api.endpoints.authentication.exceptions.VerificationMethodInvalidException

class AuthTotpActivationServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : AuthTotpActivationService {

    override suspend fun execute(
        userAuthorization: Authorization.User,
        request: AuthTotpActivationService.Request
    ): Response<Unit> {
        // Maps error code strings that the server may return to constructors of the matching
        // exception types; the map is rebuilt on every call.
        val exceptions: Map<String, DorlezoApiExceptionFactory> = mapOf(
            "endpoint_disabled" to ::EndpointDisabledException,
            "internal_error" to ::InternalErrorException,
            "invalid_auth_ticket" to ::InvalidAuthTicketException,
            "totp_active_or_not_seeded" to ::TotpActiveOrNotSeededException,
            "verification_method_invalid" to ::VerificationMethodInvalidException,
        )
        // Unit as the response class matches the interface's Response<Unit>, since this call
        // yields no body.
        return client.execute(
            path = "authentication/CompleteTOTPActivation",
            request = request,
            responseClass = Unit::class.java,
            exceptions = exceptions,
            clock = time.getClock(),
            appAuthorization = appAuthorization,
            userAuthorization = userAuthorization
        )
    }
}
