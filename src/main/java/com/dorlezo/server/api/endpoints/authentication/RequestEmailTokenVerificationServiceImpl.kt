/*
 * Asks the server to email a two-factor code by calling the
 * authentication/RequestEmailTokenVerification endpoint through the shared API client. The request
 * carries only the app authorization held by this instance and expects an empty Unit body. Server
 * error codes are turned into typed exceptions by a lookup table built for each call and handed to
 * the client.
 */
package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoApiExceptionFactory
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.authentication.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.authentication.exceptions.InternalErrorException
import com.dorlezo.server.api.endpoints.authentication.exceptions.InvalidAuthenticationException
import com.dorlezo.server.api.endpoints.authentication.exceptions.TwofaEmailTokenNotEnabledException

/**
 * Sends an email with a two-factor authentication code.
 */
class RequestEmailTokenVerificationServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : RequestEmailTokenVerificationService {

    override suspend fun execute(
        request: RequestEmailTokenVerificationService.Request
    ): Response<Unit> {
        // Each key is an error code string the server may return, mapped to a constructor
        // reference used as the exception factory; supporting another code means adding a key and
        // a constructor that fits DorlezoApiExceptionFactory.
        val errorTypeConverter =
            mapOf<String, DorlezoApiExceptionFactory>(
                "twofa_email_token_not_enabled" to ::TwofaEmailTokenNotEnabledException,
                "endpoint_disabled" to ::EndpointDisabledException,
                "internal_error" to ::InternalErrorException,
                "invalid_authentication" to ::InvalidAuthenticationException,
            )

        // No userAuthorization is passed here, so this call relies on app credentials alone, and
        // the clock is read from DorlezoTime each time it runs.
        return client.execute(
            path = "authentication/RequestEmailTokenVerification",
            request = request,
            responseClass = Unit::class.java,
            exceptions = errorTypeConverter,
            clock = time.getClock(),
            appAuthorization = appAuthorization
        )
    }
}
