/*
 * Calls the sync/GetLatestContent endpoint on behalf of a user and hands the request, sending and
 * decoding to the shared API client. Each call pairs the app authorization held by this instance
 * with the user authorization passed in. It reads the clock from the injected time source fresh on
 * every call.
 */
package com.dorlezo.server.api.endpoints.sync

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.sync.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.sync.exceptions.InternalErrorException
import com.dorlezo.server.api.endpoints.sync.exceptions.TemporaryDisabledException

class GetLatestContentServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : GetLatestContentService {

    override suspend fun execute(
        userAuthorization: Authorization.User,
        request: GetLatestContentService.Request
    ): Response<GetLatestContentService.Data> {
        // Keys are error codes this endpoint may return; each value is a constructor reference the
        // client can invoke to build the matching typed exception.
        val knownErrors = mapOf(
            "endpoint_disabled" to ::EndpointDisabledException,
            "internal_error" to ::InternalErrorException,
            "temporary_disabled" to ::TemporaryDisabledException,
        )

        return client.execute(
            path = "sync/GetLatestContent",
            request = request,
            responseClass = GetLatestContentService.Data::class.java,
            exceptions = knownErrors,
            clock = time.getClock(),
            appAuthorization = appAuthorization,
            userAuthorization = userAuthorization
        )
    }
}
