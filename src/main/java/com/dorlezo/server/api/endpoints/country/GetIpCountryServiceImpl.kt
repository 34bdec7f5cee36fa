/*
 * Implements the country lookup as one call to the shared API client. Each execute builds its
 * error-code map and passes the clock and app authorization to the client.
 */
package com.dorlezo.server.api.endpoints.country

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.country.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.country.exceptions.InternalErrorException
import com.dorlezo.server.api.endpoints.country.exceptions.NoCountryException

class GetIpCountryServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime,
) : GetIpCountryService {

    override suspend fun execute(): Response<GetIpCountryService.Data> {
        // The keys are the same strings each exception class returns as errorCode. The values are
        // constructor references, so no exception is built here.
        val exceptionMap = mapOf(
            "endpoint_disabled" to ::EndpointDisabledException,
            "internal_error" to ::InternalErrorException,
            "no_country" to ::NoCountryException,
        )

        // Unit is sent as the request because this endpoint takes no input.
        return client.execute(
            path = "country/GetIpCountry",
            request = Unit,
            responseClass = GetIpCountryService.Data::class.java,
            exceptions = exceptionMap,
            clock = time.getClock(),
            appAuthorization = appAuthorization)
    }
}
