/*
 * Fetches a user's subscription code from the premium/GetSubscriptionCode path through the shared
 * API client, sending no request body. The call is signed with both the app and the user
 * authorizations, and the reply is decoded into GetSubscriptionCodeService.Data.
 */
package com.dorlezo.server.api.endpoints.premium

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.premium.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.premium.exceptions.InternalErrorException
import com.dorlezo.server.api.endpoints.premium.exceptions.NoKeyForUserException

class GetSubscriptionCodeServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : GetSubscriptionCodeService {
    override suspend fun execute(
        userAuthorization: Authorization.User
    ): Response<GetSubscriptionCodeService.Data> {
        // Holds the same error codes as the premium status call plus no_key_for_user, each mapped
        // to the constructor of its exception type.
        val foundExceptions = mapOf(
            "endpoint_disabled" to ::EndpointDisabledException,
            "internal_error" to ::InternalErrorException,
            "no_key_for_user" to ::NoKeyForUserException
        )
        // A clock is obtained per call rather than stored, then handed to the client.
        val clock = time.getClock()
        return client.execute(
            path = "premium/GetSubscriptionCode",
            request = Unit,
            responseClass = GetSubscriptionCodeService.Data::class.java,
            exceptions = foundExceptions,
            clock = clock,
            appAuthorization = appAuthorization,
            userAuthorization = userAuthorization
        )
    }
}
