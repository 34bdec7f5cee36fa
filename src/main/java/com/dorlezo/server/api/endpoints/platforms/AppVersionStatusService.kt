/*
 * Declares a call that takes neither a request body nor a user authorization and answers with a
 * version Status. The answer also has an optional flag for whether an update is possible and an
 * optional day count before expiry.
 */
package com.dorlezo.server.api.endpoints.platforms

import com.dorlezo.server.api.KeyedEnum
import com.dorlezo.server.api.Response
import com.google.gson.annotations.SerializedName

interface AppVersionStatusService {
    suspend fun execute(): Response<Data>

    /**
     * Whether the app's version (from the request's signature) may still be used, and until when.
     */
    data class Data(
        @SerializedName("status") val status: Status,
        @SerializedName("updatePossible") val updatePossible: Boolean? = null,
        @SerializedName("daysBeforeExpiration") val daysBeforeExpiration: Long? = null
    ) {
        // Each constant's key is the snake_case string exposed through KeyedEnum; add a new status
        // with its exact key string, since the key differs from the constant name.
        enum class Status(override val key: String) : KeyedEnum {
            VALID("valid"),
            VALID_WITH_UPDATE_AVAILABLE("valid_with_update_available"),
            EXPIRED_VERSION_NO_UPDATE_CLOSED("expired_version_no_update_closed"),
            EXPIRED_VERSION_UPDATE_POSSIBLE("expired_version_update_possible"),
            EXPIRE_SOON("expire_soon")
        }
    }
}
