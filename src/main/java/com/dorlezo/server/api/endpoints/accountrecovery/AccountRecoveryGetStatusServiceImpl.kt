/*
 * Forwards a login to client.execute at accountrecovery/GetStatus and returns its Response, with
 * Data parsed from the reply, under the app authorization and the clock from time.
 */
package com.dorlezo.server.api.endpoints.accountrecovery

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.accountrecovery.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.accountrecovery.exceptions.InternalErrorException

class AccountRecoveryGetStatusServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : AccountRecoveryGetStatusService {
    /**
     * Only endpoint_disabled and internal_error are mapped here, matching the two exceptions the
     * interface documents. The clock is fetched again on every call rather than kept.
     */
    override suspend fun execute(request: AccountRecoveryGetStatusService.Request): Response<AccountRecoveryGetStatusService.Data> =
        client.execute(
            "accountrecovery/GetStatus",
            request,
            AccountRecoveryGetStatusService.Data::class.java,
            mapOf(
                "endpoint_disabled" to ::EndpointDisabledException,
                "internal_error" to ::InternalErrorException
            ),
            time.getClock(),
            appAuthorization
        )
}
