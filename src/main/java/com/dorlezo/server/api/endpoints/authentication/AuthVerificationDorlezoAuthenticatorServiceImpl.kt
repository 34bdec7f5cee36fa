package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.authentication.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.authentication.exceptions.FailedToContactAuthenticatorDeviceException
import com.dorlezo.server.api.endpoints.authentication.exceptions.InternalErrorException
import com.dorlezo.server.api.endpoints.authentication.exceptions.UserHasNoActiveAuthenticatorException
import com.dorlezo.server.api.endpoints.authentication.exceptions.VerificationFailedException
import com.dorlezo.server.api.endpoints.authentication.exceptions.VerificationTimeoutException

class AuthVerificationDorlezoAuthenticatorServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : AuthVerificationDorlezoAuthenticatorService {

    override suspend fun execute(request: AuthVerificationDorlezoAuthenticatorService.Request): Response<AuthVerificationResult> {
        // Each server error code in the map becomes its exception type, built from the constructor
        // reference given for it. Codes not listed here fall back to the client's generic error
        // handling. The clock from DorlezoTime is passed in so that the app authorization
        // signature uses that time. The path must match the server endpoint exactly.
        return client.execute(
            "authentication/PerformDorlezoAuthenticatorVerification",
            request,
            AuthVerificationResult::class.java,
            mapOf(
                "failed_to_contact_authenticator_device" to ::FailedToContactAuthenticatorDeviceException,
                "user_has_no_active_authenticator" to ::UserHasNoActiveAuthenticatorException,
                "endpoint_disabled" to ::EndpointDisabledException,
                "internal_error" to ::InternalErrorException,
                "verification_failed" to ::VerificationFailedException,
                "verification_timeout" to ::VerificationTimeoutException
            ),
            time.getClock(),
            appAuthorization
        )
    }
}
