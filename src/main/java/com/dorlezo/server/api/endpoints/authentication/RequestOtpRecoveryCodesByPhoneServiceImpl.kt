/*
 * Forwards the caller's request to the server's authentication/RequestOtpRecoveryCodesByPhone path
 * through the shared API client. The call is authenticated with the app authorization and uses the
 * clock from the injected time source. It also hands the client a table that pairs server error
 * code strings with the exception constructors for each code.
 */
package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.authentication.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.authentication.exceptions.InternalErrorException
import com.dorlezo.server.api.endpoints.authentication.exceptions.InvalidRecoveryPhoneException
import com.dorlezo.server.api.endpoints.authentication.exceptions.SmsErrorException
import com.dorlezo.server.api.endpoints.authentication.exceptions.SmsOptOutException
import com.dorlezo.server.api.endpoints.authentication.exceptions.UserNotFoundException
import com.dorlezo.server.api.endpoints.authentication.exceptions.WrongOtpStatusException

/**
 * Holds the client, app credentials and time source that execute passes along; no user
 * authorization is taken, unlike the TOTP activation contract.
 */
class RequestOtpRecoveryCodesByPhoneServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : RequestOtpRecoveryCodesByPhoneService {
    /**
     * The response class is Unit, so a successful call carries no payload. The clock is read from
     * time on each call rather than captured at construction.
     */
    override suspend fun execute(
        request: RequestOtpRecoveryCodesByPhoneService.Request
    ): Response<Unit> = client.execute(
        path = "authentication/RequestOtpRecoveryCodesByPhone",
        request = request,
        responseClass = Unit::class.java,
        exceptions = mapOf(
            "invalid_recovery_phone" to ::InvalidRecoveryPhoneException,
            "sms_error" to ::SmsErrorException,
            "sms_opt_out" to ::SmsOptOutException,
            "user_not_found" to ::UserNotFoundException,
            "wrong_otp_status" to ::WrongOtpStatusException,
            "endpoint_disabled" to ::EndpointDisabledException,
            "internal_error" to ::InternalErrorException
        ),
        clock = time.getClock(),
        appAuthorization = appAuthorization
    )
}
