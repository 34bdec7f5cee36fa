/*
 * Calls the features/ListAvailableLabs endpoint through the shared API client with a Unit request,
 * app authorization and the clock taken from the injected time source, and parses the reply as
 * ListAvailableLabsService.Data.
 */
package com.dorlezo.server.api.endpoints.features

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.features.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.features.exceptions.InternalErrorException

class ListAvailableLabsServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : ListAvailableLabsService {
    override suspend fun execute(): Response<ListAvailableLabsService.Data> =
        @Suppress("DuplicatedCode")
        client.execute(
            "features/ListAvailableLabs",
            request = Unit,
            responseClass = ListAvailableLabsService.Data::class.java,
            exceptions = mapOf(
                "endpoint_disabled" to ::EndpointDisabledException,
                "internal_error" to ::InternalErrorException
            ),
            clock = time.getClock(),
            appAuthorization = appAuthorization
        )
}
