package com.dorlezo.server.api.endpoints.sync

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.sync.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.sync.exceptions.InternalErrorException
import com.dorlezo.server.api.endpoints.sync.exceptions.TemporaryDisabledException

class SyncDownloadServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : SyncDownloadService {

    /**
     * Fetches content from "sync/GetLatestContent" using both app and user authorization. The
     * three listed server error codes each map to their own exception type, and the clock from
     * time is handed to the client.
     */
    override suspend fun execute(
        userAuthorization: Authorization.User,
        request: SyncDownloadService.Request
    ): Response<SyncDownloadService.Data> =
        client.execute(
            path = "sync/GetLatestContent",
            request = request,
            responseClass = SyncDownloadService.Data::class.java,
            exceptions = mapOf(
                "endpoint_disabled" to ::EndpointDisabledException,
                "internal_error" to ::InternalErrorException,
                "temporary_disabled" to ::TemporaryDisabledException
            ),
            clock = time.getClock(),
            appAuthorization = appAuthorization,
            userAuthorization = userAuthorization
        )
}
