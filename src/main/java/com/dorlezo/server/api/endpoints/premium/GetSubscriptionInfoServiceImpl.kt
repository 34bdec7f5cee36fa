/*
 * Fetches the calling user's subscription information from the premium GetSubscriptionInfo
 * endpoint. The app authorization and clock are fixed when the service is built, while the user
 * authorization comes with each call, and all of them go to client.execute together.
 */
package com.dorlezo.server.api.endpoints.premium

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.premium.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.premium.exceptions.InternalErrorException

class GetSubscriptionInfoServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : GetSubscriptionInfoService {

    override suspend fun execute(userAuthorization: Authorization.User): Response<SubscriptionInfo> {
        // Keys match each exception's errorCode; values are constructor references the client can
        // use to build the matching exception.
        val exceptionTransformers = mapOf(
            "endpoint_disabled" to ::EndpointDisabledException,
            "internal_error" to ::InternalErrorException
        )

        return client.execute(
            path = "premium/GetSubscriptionInfo",
            request = Unit,
            responseClass = SubscriptionInfo::class.java,
            exceptions = exceptionTransformers,
            clock = time.getClock(),
            appAuthorization = appAuthorization,
            userAuthorization = userAuthorization
        )
    }
}
