/*
 * Defines the call that registers a push notification ID for a signed-in user. execute takes the
 * user's authorization and a Request, and returns a Response with no payload.
 */
package com.dorlezo.server.api.endpoints.devices

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.KeyedEnum
import com.dorlezo.server.api.Response
import com.google.gson.annotations.SerializedName

public interface SetPushNotificationIDService {

    public suspend fun execute(userAuthorization: Authorization.User, request: Request): Response<Unit>

    public data class Request(

        @SerializedName("pushID")
        public val pushID: String,

        @SerializedName("type")
        public val type: Type,

        @SerializedName("sendToAppboy")
        public val sendToAppboy: Boolean
    ) {
        // Each constant carries its own wire string as its KeyedEnum key, so the value sent can
        // differ from the constant's name.
        public enum class Type(override val key: String) : KeyedEnum {
            MAC_EXTENSION("mac_extension"),
            GOOGLE("google"),
            IOS("ios"),
            STANDALONE_EXTENSION("standalone_extension"),
            MAC("mac")
        }
    }
}
