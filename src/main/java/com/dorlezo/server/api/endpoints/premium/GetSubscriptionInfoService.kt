/*
 * Declares the contract for fetching subscription info for an authorized user, returned wrapped in
 * a Response.
 */
package com.dorlezo.server.api.endpoints.premium

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.Response

interface GetSubscriptionInfoService {

    suspend fun execute(
        userAuthorization: Authorization.User
    ): Response<SubscriptionInfo>
}
