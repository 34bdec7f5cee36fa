/*
 * Implements the service with one delegated call to the shared API client. It passes the endpoint
 * path, the expected response class, the app and user authorizations, a clock and an error-code
 * table. The client's Response is returned unchanged.
 */
package com.dorlezo.server.api.endpoints.abtesting

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.abtesting.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.abtesting.exceptions.InternalErrorException

class AbTestingUserExperimentsServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : AbTestingUserExperimentsService {

    override suspend fun execute(
        userAuthorization: Authorization.User,
        request: AbTestingUserExperimentsService.Request
    ): Response<AbTestingUserExperimentsService.Data> =
        client.execute(
            path = "abtesting/GetAndEvaluateForUser",
            request = request,
            responseClass = AbTestingUserExperimentsService.Data::class.java,
            exceptions = mapOf(
                "endpoint_disabled" to ::EndpointDisabledException,
                "internal_error" to ::InternalErrorException
            ),
            clock = time.getClock(),
            appAuthorization = appAuthorization,
            userAuthorization = userAuthorization
        )
}
