/*
 * Forwards a RegisterChangeAttemptService request to the passwordchanger/RegisterChangeAttempt
 * path through the injected API client and expects no response body. It passes the client the app
 * authorization, a clock taken from the time source, and a table that links three error codes to
 * exception constructors.
 */
package com.dorlezo.server.api.endpoints.passwordchanger

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.passwordchanger.exceptions.DomainNotActiveException
import com.dorlezo.server.api.endpoints.passwordchanger.exceptions.DomainNotFoundException
import com.dorlezo.server.api.endpoints.passwordchanger.exceptions.ProvidedVersionIsNotCurrentDomainVersionException

class RegisterChangeAttemptServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : RegisterChangeAttemptService {

    override suspend fun execute(
        request: RegisterChangeAttemptService.Request
    ): Response<Unit> {
        // Each key must match the errorCode of the exception its constructor builds. The map is
        // rebuilt on every call.
        val errorsMapping = mapOf(
            "domain_not_active" to ::DomainNotActiveException,
            "domain_not_found" to ::DomainNotFoundException,
            "provided_version_is_not_current_domain_version" to ::ProvidedVersionIsNotCurrentDomainVersionException
        )
        return client.execute(
            path = "passwordchanger/RegisterChangeAttempt",
            request = request,
            responseClass = Unit::class.java,
            exceptions = errorsMapping,
            clock = time.getClock(),
            appAuthorization = appAuthorization
        )
    }
}
