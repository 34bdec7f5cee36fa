/*
 * Sends a QaGetAllTokensForTestLoginService request to the
 * authentication-qa/GetAllTokensForTestLogin path through the shared DorlezoApiClient. It signs
 * with the app authorization and reads the clock from DorlezoTime. execute keeps no state besides
 * its three constructor values. It builds an error-code table and passes it to the client together
 * with the request and the expected Data class, then returns the client's Response unchanged.
 */
package com.dorlezo.server.api.endpoints.authenticationqa

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.authenticationqa.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.authenticationqa.exceptions.InternalErrorException
import com.dorlezo.server.api.endpoints.authenticationqa.exceptions.NotATestLoginException
import com.dorlezo.server.api.endpoints.authenticationqa.exceptions.UserNotFoundException

class QaGetAllTokensForTestLoginServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : QaGetAllTokensForTestLoginService {
    override suspend fun execute(
        request: QaGetAllTokensForTestLoginService.Request
    ): Response<QaGetAllTokensForTestLoginService.Data> {
            // Each key is an error code string mapped to an exception constructor, and it must
            // equal that class's errorCode getter value, so rename both together.
            val allExceptions = mapOf(
            "not_a_test_login" to ::NotATestLoginException,
            "endpoint_disabled" to ::EndpointDisabledException,
            "internal_error" to ::InternalErrorException,
            "user_not_found" to ::UserNotFoundException,
        )

        return client.execute(path = "authentication-qa/GetAllTokensForTestLogin",
                              request = request,
                              responseClass = QaGetAllTokensForTestLoginService.Data::class.java,
                              exceptions = allExceptions,
                              clock = time.getClock(),
                              appAuthorization = appAuthorization)
    }
}
