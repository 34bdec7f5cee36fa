/*
 * Implements MplessStartTransferService by passing the caller's request unchanged to the
 * mpless/StartTransfer endpoint through the shared API client. The call uses the app authorization
 * and a clock read from time on each call.
 */
package com.dorlezo.server.api.endpoints.mpless

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.mpless.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.mpless.exceptions.InternalErrorException
import com.dorlezo.server.api.endpoints.mpless.exceptions.TransferInvalidException

class MplessStartTransferServiceImpl(val client: DorlezoApiClient, val appAuthorization: Authorization.App, val time: DorlezoTime) :
    MplessStartTransferService {
    /**
     * transfer_invalid is the only error code this endpoint adds. endpoint_disabled and
     * internal_error map to the same exception types that RequestTransfer uses.
     */
    override suspend fun execute(request: MplessStartTransferService.Request): Response<MplessStartTransferService.Data> = client.execute(
        "mpless/StartTransfer", request, MplessStartTransferService.Data::class.java, mapOf(
            "transfer_invalid" to ::TransferInvalidException,
            "endpoint_disabled" to ::EndpointDisabledException,
            "internal_error" to ::InternalErrorException
        ), time.getClock(), appAuthorization
    )
}
