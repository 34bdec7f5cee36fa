/*
 * Calls the breaches/GetBreach endpoint through the shared API client and returns its typed
 * Response. The request carries both the app's and the calling user's authorization, plus the
 * current clock. Known error codes are mapped to exception constructors, which the client is given
 * alongside the request.
 */
package com.dorlezo.server.api.endpoints.breaches

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.breaches.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.breaches.exceptions.InternalErrorException
import com.dorlezo.server.api.endpoints.breaches.exceptions.InvalidBreachDefinitionJsonException

class GetBreachesServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : GetBreachesService {

    override suspend fun execute(
        userAuthorization: Authorization.User,
        request: GetBreachesService.Request
    ): Response<GetBreachesService.Data> {
        // Each key equals the errorCode of the class it builds; for example, endpoint_disabled
        // maps to EndpointDisabledException.
        val exceptionMapping = mapOf(
            "invalid_breach_definition_json" to ::InvalidBreachDefinitionJsonException,
            "endpoint_disabled" to ::EndpointDisabledException,
            "internal_error" to ::InternalErrorException
        )
        // The clock is fetched on each call, not held as a field.
        return client.execute(
            "breaches/GetBreach",
            request,
            GetBreachesService.Data::class.java,
            exceptionMapping,
            time.getClock(),
            appAuthorization,
            userAuthorization
        )
    }
}
