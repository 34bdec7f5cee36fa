/*
 * Performs the tunnel ClientHello call by handing the route, the request, the expected Data type,
 * an error-code map, the current clock and the app authorization to the shared client.
 */
package com.dorlezo.server.api.endpoints.tunnel

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.tunnel.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.tunnel.exceptions.InternalErrorException

class ClientHelloServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : ClientHelloService {

    override suspend fun execute(request: ClientHelloService.Request): Response<ClientHelloService.Data> {
        // Pairs each error code with a constructor reference of the matching exception, and the
        // map is built anew on every call.
        val exceptionMap = mapOf(
            "endpoint_disabled" to ::EndpointDisabledException,
            "internal_error" to ::InternalErrorException
        )
        return client.execute(
            "tunnel/ClientHello",
            request,
            ClientHelloService.Data::class.java,
            exceptionMap,
            time.getClock(),
            appAuthorization
        )
    }
}
