/*
 * Sends a RequestTransferService.Request to the secretTransfer/RequestTransfer endpoint through
 * the shared DorlezoApiClient and returns its typed Response. It adds the app-level authorization,
 * a clock taken from DorlezoTime, and a table that maps server error codes to exception
 * constructors.
 */
package com.dorlezo.server.api.endpoints.secrettransfer

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoApiExceptionFactory
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.secrettransfer.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.secrettransfer.exceptions.FailedToCreateTransferException
import com.dorlezo.server.api.endpoints.secrettransfer.exceptions.InternalErrorException
import com.dorlezo.server.api.endpoints.secrettransfer.exceptions.JsonValidationErrorException
import com.dorlezo.server.api.endpoints.secrettransfer.exceptions.UserNotFoundException

class RequestTransferServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
): RequestTransferService {

    override suspend fun execute(request: RequestTransferService.Request): Response<RequestTransferService.Data> {
        // The map is built anew on each call; every entry pairs a server error code with a
        // constructor reference that has to fit the DorlezoApiExceptionFactory type.
        val errorFactories = mapOf<String, DorlezoApiExceptionFactory>(
            "failed_to_create_transfer" to ::FailedToCreateTransferException,
            "json_validation_error" to ::JsonValidationErrorException,
            "endpoint_disabled" to ::EndpointDisabledException,
            "internal_error" to ::InternalErrorException,
            "user_not_found" to ::UserNotFoundException
        )
        // The clock is fetched once for each execute call and handed to the client together with
        // the request.
        val clock = time.getClock()
        return client.execute(
            path = "secretTransfer/RequestTransfer",
            request = request,
            responseClass = RequestTransferService.Data::class.java,
            exceptions = errorFactories,
            clock = clock,
            appAuthorization = appAuthorization
        )
    }
}
