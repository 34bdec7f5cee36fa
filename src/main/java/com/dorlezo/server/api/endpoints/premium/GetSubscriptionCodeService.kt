/*
 * Declares the contract for fetching a user's subscription code, together with the shape of its
 * reply.
 */
package com.dorlezo.server.api.endpoints.premium

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.Response
import com.google.gson.annotations.SerializedName

interface GetSubscriptionCodeService {

    suspend fun execute(
        userAuthorization: Authorization.User
    ): Response<Data>

    /**
     * Reply body, whose JSON field subscriptionCode Gson binds to this property.
     */
    data class Data(
        @SerializedName("subscriptionCode")
        val subscriptionCode: String
    )
}
