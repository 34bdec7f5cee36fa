/*
 * Implements GetFileMetaService as one forwarding call to DorlezoApiClient.execute. The call
 * passes the endpoint path, the request, the Data class to parse into, both authorizations and a
 * clock fetched from DorlezoTime on each call.
 */
package com.dorlezo.server.api.endpoints.file

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response

/**
 * Calls file/GetFileMeta with the app's and the user's authorization.
 */
class GetFileMetaServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : GetFileMetaService {
    /**
     * The exceptions map is empty, so this call registers no error code to exception-constructor
     * pairs, unlike CompleteTransferServiceImpl.
     */
    override suspend fun execute(userAuthorization: Authorization.User, request: GetFileMetaService.Request): Response<GetFileMetaService.Data> = client.execute(
        path = "file/GetFileMeta",
        request = request,
        responseClass = GetFileMetaService.Data::class.java,
        exceptions = emptyMap(),
        clock = time.getClock(),
        appAuthorization = appAuthorization,
        userAuthorization = userAuthorization
    )
}
