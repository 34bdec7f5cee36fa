/*
 * Requests TOTP activation for a user by sending the request to the
 * authentication/RequestTOTPActivation path through the shared API client. The call carries both
 * app and user authorization, a clock from the injected time source, and a table that maps
 * error-code strings to exception constructors.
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

class AuthTotpServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : AuthTotpService {

    override suspend fun execute(
        userAuthorization: Authorization.User,
        request: AuthTotpService.Request
    ): Response<AuthTotpService.Data> {
        // This map is rebuilt on every call. Each key is an error-code string and each value a
        // constructor reference, and the map is handed to the client unchanged as its exceptions
        // table.
        val errorFactories = mapOf(
            "cannot_seed_for_user_with_totp_enabled" to ::CannotSeedForUserWithTotpEnabledException,
            "endpoint_disabled" to ::EndpointDisabledException,
            "internal_error" to ::InternalErrorException,
            "otp_failed" to ::OtpFailedException,
            "phone_validation_failed" to ::PhoneValidationFailedException,
            "totp_type_is_not_set_to_email_token" to ::TotpTypeIsNotSetToEmailTokenException
        )

        // Data::class.java is passed so the client receives the expected response type. The clock
        // is fetched from time on each call rather than stored.
        return client.execute(
            path = "authentication/RequestTOTPActivation",
            request = request,
            responseClass = AuthTotpService.Data::class.java,
            exceptions = errorFactories,
            clock = time.getClock(),
            appAuthorization = appAuthorization,
            userAuthorization = userAuthorization
        )
    }
}
