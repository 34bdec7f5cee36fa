/*
 * Turns off OTP two-factor for the signed-in user by posting to authentication/DeactivateTOTP
 * through the shared client. Both app and user authorization go with the call. Success returns no
 * data, and the server's error codes become the listed exception types.
 */
package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.authentication.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.authentication.exceptions.InternalErrorException
import com.dorlezo.server.api.endpoints.authentication.exceptions.InvalidAuthTicketException

/**
 * Calls the DeactivateTOTP endpoint with the app's and the user's authorization.
 */
class DeactivateTOTPServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : DeactivateTOTPService {
    /**
     * The arguments are passed by position, in the same order that other services name them: path,
     * request, response class, error map, clock, then the app and the user authorization.
     */
    override suspend fun execute(userAuthorization: Authorization.User, request: DeactivateTOTPService.Request): Response<Unit> = client.execute(
        "authentication/DeactivateTOTP", request,
        Unit::class.java, mapOf(
        "invalid_auth_ticket" to ::InvalidAuthTicketException,
        "endpoint_disabled" to ::EndpointDisabledException,
        "internal_error" to ::InternalErrorException
    ), time.getClock(),
        appAuthorization,
        userAuthorization
    )
}
