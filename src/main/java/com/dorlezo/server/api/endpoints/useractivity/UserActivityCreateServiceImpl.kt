/*
 * Sends a user activity request to the useractivity/Create path through the shared API client. The
 * call carries both the app authorization that the instance holds and the caller's user
 * authorization, and it expects no response body.
 */
package com.dorlezo.server.api.endpoints.useractivity

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.useractivity.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.useractivity.exceptions.InternalErrorException

class UserActivityCreateServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : UserActivityCreateService {
    /**
     * A clock is taken from the time source on each call rather than cached. The map pairs the two
     * expected error codes with the constructors of the useractivity exceptions.
     */
    override suspend fun execute(
        userAuthorization: Authorization.User,
        request: UserActivityCreateService.Request
    ): Response<Unit> = client.execute(
        path = "useractivity/Create",
        request = request,
        responseClass = Unit::class.java,
        exceptions = mapOf(
            "endpoint_disabled" to ::EndpointDisabledException,
            "internal_error" to ::InternalErrorException
        ),
        clock = time.getClock(),
        appAuthorization = appAuthorization,
        userAuthorization = userAuthorization
    )
}
