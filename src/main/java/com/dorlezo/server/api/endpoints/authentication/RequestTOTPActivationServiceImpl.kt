/*
 * Implements the request to start TOTP activation by passing it, with app and user authorization,
 * to the shared API client at a fixed path and returning the parsed data response.
 */
package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.authentication.exceptions.CannotSeedForUserWithTotpEnabledException
import com.dorlezo.server.api.endpoints.authentication.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.authentication.exceptions.InternalErrorException
import com.dorlezo.server.api.endpoints.authentication.exceptions.OtpFailedException
import com.dorlezo.server.api.endpoints.authentication.exceptions.PhoneValidationFailedException
import com.dorlezo.server.api.endpoints.authentication.exceptions.TotpTypeIsNotSetToEmailTokenException

/**
 * Holds the client, app-level authorization and time source, which are reused by every call; the
 * service keeps no other state.
 */
class RequestTOTPActivationServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : RequestTOTPActivationService {

    /**
     * Hands the call to client.execute: the request goes to the fixed path, the reply is read as
     * Data, and each listed error code selects its exception constructor. A clock is fetched from
     * time on each call.
     */
    override suspend fun execute(
        userAuthorization: Authorization.User,
        request: RequestTOTPActivationService.Request
    ): Response<RequestTOTPActivationService.Data> = client.execute(
        path = "authentication/RequestTOTPActivation",
        request = request,
        responseClass = RequestTOTPActivationService.Data::class.java,
        exceptions = mapOf(
            "cannot_seed_for_user_with_totp_enabled" to ::CannotSeedForUserWithTotpEnabledException,
            "endpoint_disabled" to ::EndpointDisabledException,
            "internal_error" to ::InternalErrorException,
            "otp_failed" to ::OtpFailedException,
            "phone_validation_failed" to ::PhoneValidationFailedException,
            "totp_type_is_not_set_to_email_token" to ::TotpTypeIsNotSetToEmailTokenException
        ),
        clock = time.getClock(),
        appAuthorization = appAuthorization,
        userAuthorization = userAuthorization
    )
}
