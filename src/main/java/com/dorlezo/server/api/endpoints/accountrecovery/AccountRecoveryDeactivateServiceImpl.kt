/*
 * Deactivates account recovery for the signed-in user by sending the request to
 * accountrecovery/Deactivate through the shared API client. The call carries both the app's fixed
 * authorization and the user's per-call authorization. It takes its clock from the injected time
 * source on every call.
 */
package com.dorlezo.server.api.endpoints.accountrecovery

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.accountrecovery.exceptions.NoAccountRecoveryException
import com.dorlezo.server.api.endpoints.accountrecovery.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.accountrecovery.exceptions.InternalErrorException

/**
 * Calls accountrecovery/Deactivate with the app's and the user's authorization.
 */
class AccountRecoveryDeactivateServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : AccountRecoveryDeactivateService {
    /**
     * Each map key is a server error code, and each value is the constructor of the exception that
     * reports it. Unit::class.java means a successful answer carries no data.
     */
    override suspend fun execute(userAuthorization: Authorization.User, request: AccountRecoveryDeactivateService.Request): Response<Unit> = client.execute(
        path = "accountrecovery/Deactivate",
        request = request,
        responseClass = Unit::class.java,
        exceptions = mapOf(
            "no_account_recovery" to ::NoAccountRecoveryException,
            "endpoint_disabled" to ::EndpointDisabledException,
            "internal_error" to ::InternalErrorException
        ),
        clock = time.getClock(),
        appAuthorization = appAuthorization,
        userAuthorization = userAuthorization
    )
}
