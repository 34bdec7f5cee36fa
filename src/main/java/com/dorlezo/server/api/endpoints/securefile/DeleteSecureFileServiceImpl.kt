/*
 * Implements DeleteSecureFileService by forwarding to DorlezoApiClient.execute with the
 * securefile/DeleteSecureFile path, both authorizations and a clock taken from DorlezoTime on
 * every call. Three server error codes are paired with constructors of the securefile exceptions.
 */
package com.dorlezo.server.api.endpoints.securefile

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.securefile.exceptions.InvalidSecureFileException
import com.dorlezo.server.api.endpoints.securefile.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.securefile.exceptions.InternalErrorException

/**
 * Calls securefile/DeleteSecureFile with the app's and the user's authorization.
 */
class DeleteSecureFileServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : DeleteSecureFileService {
    /**
     * The path uses lowercase securefile, while CompleteTransferServiceImpl uses camelCase
     * secretTransfer, so keep each path's case as written. A successful answer is parsed into
     * DeleteSecureFileService.Data, and the codes invalid_secure_file, endpoint_disabled and
     * internal_error map to the imported securefile exceptions.
     */
    override suspend fun execute(userAuthorization: Authorization.User, request: DeleteSecureFileService.Request): Response<DeleteSecureFileService.Data> = client.execute(
        path = "securefile/DeleteSecureFile",
        request = request,
        responseClass = DeleteSecureFileService.Data::class.java,
        exceptions = mapOf(
            "invalid_secure_file" to ::InvalidSecureFileException,
            "endpoint_disabled" to ::EndpointDisabledException,
            "internal_error" to ::InternalErrorException
        ),
        clock = time.getClock(),
        appAuthorization = appAuthorization,
        userAuthorization = userAuthorization
    )
}
