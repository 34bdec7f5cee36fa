/*
 * Fetches users' public keys through a single DorlezoApiClient.execute call on
 * sharing-userdevice/GetUsersPublicKey. The client, app authorization and time source are fixed at
 * construction, and the user's authorization comes with each call.
 */
package com.dorlezo.server.api.endpoints.sharinguserdevice

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.InternalErrorException

/**
 * Calls sharing-userdevice/GetUsersPublicKey with the app's and the user's authorization.
 */
class GetUsersPublicKeyServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : GetUsersPublicKeyService {
    /**
     * Only endpoint_disabled and internal_error map to typed exceptions. They are built from this
     * package's own classes, not the securefile classes that share those names. The map and the
     * clock are both taken fresh on each call.
     */
    override suspend fun execute(
        userAuthorization: Authorization.User,
        request: GetUsersPublicKeyService.Request
    ): Response<GetUsersPublicKeyService.Data> = client.execute(
        path = "sharing-userdevice/GetUsersPublicKey",
        request = request,
        responseClass = GetUsersPublicKeyService.Data::class.java,
        exceptions = mapOf(
            "endpoint_disabled" to ::EndpointDisabledException,
            "internal_error" to ::InternalErrorException
        ),
        clock = time.getClock(),
        appAuthorization = appAuthorization,
        userAuthorization = userAuthorization
    )
}
