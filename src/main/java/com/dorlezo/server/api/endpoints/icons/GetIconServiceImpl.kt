/*
 * Fetches icon data for one user by passing the request to the shared API client at the
 * icons/GetIcons path, together with app and user authorization and a clock from the time source.
 * The reply comes back typed as GetIconService.Data.
 */
package com.dorlezo.server.api.endpoints.icons

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.icons.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.icons.exceptions.InternalErrorException

class GetIconServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : GetIconService {
    override suspend fun execute(
        userAuthorization: Authorization.User,
        request: GetIconService.Request
    ): Response<GetIconService.Data> {
        // Pairs each error code the server may send with the constructor of its exception, so the
        // client can build that exception from the code.
        val exceptions =
            mapOf(
                "endpoint_disabled" to ::EndpointDisabledException,
                "internal_error" to ::InternalErrorException
            )
        // A fresh clock is taken on each call rather than stored in the instance.
        val clock = time.getClock()
        return client.execute(
            path = "icons/GetIcons",
            request = request,
            responseClass = GetIconService.Data::class.java,
            exceptions = exceptions,
            clock = clock,
            appAuthorization = appAuthorization,
            userAuthorization = userAuthorization
        )
    }
}
