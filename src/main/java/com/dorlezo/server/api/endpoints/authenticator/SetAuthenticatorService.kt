/*
 * Contract for registering an authenticator for an authorized user, where the request may carry
 * push-notification details for the device.
 */
package com.dorlezo.server.api.endpoints.authenticator

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.KeyedEnum
import com.dorlezo.server.api.Response
import com.google.gson.annotations.SerializedName

interface SetAuthenticatorService {
    suspend fun execute(userAuthorization: Authorization.User, request: Request): Response<Unit>

    /**
     * push defaults to null, so a request can be built without any push details.
     */
    data class Request(
        @SerializedName("push")
        val push: Push? = null,
    ) {
        data class Push(
            @SerializedName("pushId")
            val pushId: String,
            @SerializedName("platform")
            val platform: Platform,
        ) {
            /**
             * Each constant holds its lowercase key, gcm or apn, as the KeyedEnum key.
             */
            enum class Platform(override val key: String) : KeyedEnum {
                GCM("gcm"),
                APN("apn"),
            }
        }
    }
}
