/*
 * Declares the contract for fetching the premium status of an authorized user, wrapped in a
 * Response.
 */
package com.dorlezo.server.api.endpoints.premium

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.Response

interface GetPremiumStatusService {

    suspend fun execute(
        userAuthorization: Authorization.User
    ): Response<PremiumStatus>
}
