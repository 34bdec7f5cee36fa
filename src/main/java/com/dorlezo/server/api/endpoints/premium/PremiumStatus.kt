/*
 * Holds an account's plan as parsed from JSON: a numeric status code, an optional plan name, an
 * optional end date in epoch seconds, and a list of capabilities that are each switched on or off.
 */
package com.dorlezo.server.api.endpoints.premium

import com.dorlezo.server.api.KeyedEnum
import com.dorlezo.server.api.time.InstantEpochSecond
import com.google.gson.annotations.SerializedName

/**
 * The account's plan: whether it is paid, until when, and what it lets the user do.
 */
data class PremiumStatus(
    @SerializedName("statusCode") val statusCode: Int,
    @SerializedName("planName") val planName: String? = null,
    @SerializedName("endDate") val endDate: InstantEpochSecond? = null,
    @SerializedName("capabilities") val capabilities: List<PremiumCapability>
) {
    /**
     * capability is nullable while enabled is not, so code reading the list must handle an entry
     * that has no capability.
     */
    data class PremiumCapability(
        @SerializedName("capability") val capability: Capability?,
        @SerializedName("enabled") val enabled: Boolean
    ) {
        /**
         * These keys are camelCase, such as secureWiFi, unlike the snake_case keys of the other
         * enums here.
         */
        enum class Capability(override val key: String) : KeyedEnum {
            SYNC("sync"),
            SECURE_FILES("secureFiles"),
            DATA_LEAK("dataLeak"),
            SECURE_WIFI("secureWiFi"),
            SHARING_LIMIT("sharingLimit")
        }
    }
}
