/*
 * Commits a secure file by handing one call to DorlezoApiClient. The call carries the endpoint
 * path, the request, the Data class to decode into, a table of error codes, a clock, and both the
 * app and user authorizations.
 */
package com.dorlezo.server.api.endpoints.securefile

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoApiExceptionFactory
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.securefile.exceptions.DeletedSecureFileException
import com.dorlezo.server.api.endpoints.securefile.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.securefile.exceptions.InternalErrorException
import com.dorlezo.server.api.endpoints.securefile.exceptions.InvalidSecureFileException
import com.dorlezo.server.api.endpoints.securefile.exceptions.KeyNotFoundException

class CommitSecureFileServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : CommitSecureFileService {

    override suspend fun execute(
        userAuthorization: Authorization.User,
        request: CommitSecureFileService.Request
    ): Response<CommitSecureFileService.Data> {
        // Each entry pairs a server error code string with the constructor reference of the
        // exception to build for it; the map is rebuilt on every call.
        val errors: Map<String, DorlezoApiExceptionFactory> = mapOf(
            "deleted_secure_file" to ::DeletedSecureFileException,
            "invalid_secure_file" to ::InvalidSecureFileException,
            "key_not_found" to ::KeyNotFoundException,
            "endpoint_disabled" to ::EndpointDisabledException,
            "internal_error" to ::InternalErrorException,
        )
        // A clock is fetched from time on every call rather than stored, and is passed to the
        // client with the authorizations.
        val clock = time.getClock()
        // Passing Data::class.java gives the client a runtime class to decode the response into,
        // since the generic type argument is erased.
        return client.execute(
            "securefile/CommitSecureFile", request,
            CommitSecureFileService.Data::class.java, errors, clock, appAuthorization, userAuthorization
        )
    }
}
