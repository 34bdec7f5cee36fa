/*
 * Calls authenticator/UnSetAuthenticator with a Unit body and a Unit response type, so a
 * successful Response carries no data. The app authorization is fixed at construction, while the
 * user authorization comes with each call.
 */
package com.dorlezo.server.api.endpoints.authenticator

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.authenticator.exceptions.AuthenticatorDoesNotExistException
import com.dorlezo.server.api.endpoints.authenticator.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.authenticator.exceptions.InternalErrorException

/**
 * Calls authenticator/UnSetAuthenticator with the app's and the user's authorization.
 */
class UnSetAuthenticatorServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : UnSetAuthenticatorService {
    /**
     * The three error codes map to the authenticator package's own exception classes, not the
     * same-named authentication ones. time.getClock() is read on every call, and both
     * authorizations are sent together.
     */
    override suspend fun execute(userAuthorization: Authorization.User): Response<Unit> = client.execute(
        path = "authenticator/UnSetAuthenticator",
        request = Unit,
        responseClass = Unit::class.java,
        exceptions = mapOf(
            "authenticator_does_not_exist" to ::AuthenticatorDoesNotExistException,
            "endpoint_disabled" to ::EndpointDisabledException,
            "internal_error" to ::InternalErrorException
        ),
        clock = time.getClock(),
        appAuthorization = appAuthorization,
        userAuthorization = userAuthorization
    )
}
