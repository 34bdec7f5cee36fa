/*
 * Implements the offers lookup by delegating one call to the shared API client, sending both the
 * app and the user authorizations.
 */
package com.dorlezo.server.api.endpoints.payments

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response

class AccessibleOffersServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : AccessibleOffersService {

    override suspend fun execute(
        userAuthorization: Authorization.User,
        request: AccessibleOffersService.Request
    ): Response<AccessibleOffersService.Data> {
        // Targets the payments/AccessibleMobileOffers endpoint, passes an empty map and reads a
        // fresh clock from the time source on each call.
        return client.execute(
            "payments/AccessibleMobileOffers",
            request,
            AccessibleOffersService.Data::class.java,
            emptyMap(),
            time.getClock(),
            appAuthorization,
            userAuthorization
        )
    }
}
