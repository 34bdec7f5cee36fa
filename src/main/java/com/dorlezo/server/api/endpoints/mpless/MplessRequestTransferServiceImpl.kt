/*
 * Calls the mpless/RequestTransfer endpoint through the shared API client and asks for
 * MplessRequestTransferService.Data back. Unit is sent as the body, so the call carries no request
 * data. The clock is read from time on each call.
 */
package com.dorlezo.server.api.endpoints.mpless

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.mpless.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.mpless.exceptions.FailedToCreateTransferException
import com.dorlezo.server.api.endpoints.mpless.exceptions.InternalErrorException

class MplessRequestTransferServiceImpl(val client: DorlezoApiClient, val appAuthorization: Authorization.App, val time: DorlezoTime) : MplessRequestTransferService {
    /**
     * Each key in the map is an error code string paired with an exception constructor reference.
     * failed_to_create_transfer appears only here. The other two codes are shared with
     * StartTransfer.
     */
    override suspend fun execute(): Response<MplessRequestTransferService.Data> = client.execute(
        "mpless/RequestTransfer", Unit, MplessRequestTransferService.Data::class.java, mapOf(
            "failed_to_create_transfer" to ::FailedToCreateTransferException,
            "endpoint_disabled" to ::EndpointDisabledException,
            "internal_error" to ::InternalErrorException
        ), time.getClock(), appAuthorization
    )
}
