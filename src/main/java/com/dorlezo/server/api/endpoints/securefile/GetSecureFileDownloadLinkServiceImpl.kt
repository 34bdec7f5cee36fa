/*
 * Turns a download-link request into one DorlezoApiClient.execute call. The client, app
 * authorization and time source are fixed at construction, while the user's authorization and the
 * request come with each call. The reply is read into GetDownloadLinkService.Data.
 */
package com.dorlezo.server.api.endpoints.securefile

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoApiExceptionFactory
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.securefile.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.securefile.exceptions.InternalErrorException
import com.dorlezo.server.api.endpoints.securefile.exceptions.KeyNotFoundException

/**
 * Calls securefile/GetDownloadLink with the app's and the user's authorization.
 */
class GetSecureFileDownloadLinkServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : GetDownloadLinkService {
    override suspend fun execute(
        userAuthorization: Authorization.User,
        request: GetDownloadLinkService.Request
    ): Response<GetDownloadLinkService.Data> {
        // Keys are server error codes and values are constructor references, so a reply carrying
        // key_not_found becomes a KeyNotFoundException; the map is rebuilt on every call.
        val errorMap = mapOf<String, DorlezoApiExceptionFactory>(
            "key_not_found" to ::KeyNotFoundException,
            "endpoint_disabled" to ::EndpointDisabledException,
            "internal_error" to ::InternalErrorException
        )
        // The clock is taken from time on every call rather than kept from construction.
        return client.execute(
            path = "securefile/GetDownloadLink", request = request,
            responseClass = GetDownloadLinkService.Data::class.java,
            exceptions = errorMap, clock = time.getClock(),
            appAuthorization = appAuthorization,
            userAuthorization = userAuthorization
        )
    }
}
