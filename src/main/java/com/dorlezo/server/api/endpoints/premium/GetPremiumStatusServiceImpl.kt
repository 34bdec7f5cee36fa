/*
 * Fetches a user's premium status by sending an empty request to the premium/GetPremiumStatus path
 * through the shared API client. The call is signed with both the app and the user authorizations,
 * and the reply is decoded into PremiumStatus.
 */
package com.dorlezo.server.api.endpoints.premium

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.premium.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.premium.exceptions.InternalErrorException

class GetPremiumStatusServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : GetPremiumStatusService {
    override suspend fun execute(
        userAuthorization: Authorization.User
    ): Response<PremiumStatus> {
        // Maps each error code this endpoint names to the constructor of its exception type, and
        // hands the map to the client.
        val foundExceptions = mapOf(
            "endpoint_disabled" to ::EndpointDisabledException,
            "internal_error" to ::InternalErrorException
        )
        // A clock is obtained on every call and passed to the client along with the request.
        val clock = time.getClock()
        return client.execute(
            path = "premium/GetPremiumStatus",
            request = Unit,
            responseClass = PremiumStatus::class.java,
            exceptions = foundExceptions,
            clock = clock,
            appAuthorization = appAuthorization,
            userAuthorization = userAuthorization
        )
    }
}
