/*
 * Declares the contract for fetching the offers a user can access. A user authorization and a
 * Request, with a required target platform and optional filter flags, go in. A Response comes back
 * wrapping Data, which sorts the offers into four separate tier lists. Field names follow the JSON
 * keys that Gson serializes.
 */
package com.dorlezo.server.api.endpoints.payments

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.KeyedEnum
import com.dorlezo.server.api.Response
import com.google.gson.annotations.SerializedName

interface AccessibleOffersService {

    suspend fun execute(userAuthorization: Authorization.User, request: Request): Response<Data>

    data class Request(
        @SerializedName("includeFamilyPlans")
        val includeFamilyPlans: Boolean? = null,
        @SerializedName("preferMonthly")
        val preferMonthly: Boolean? = null,
        @SerializedName("platform")
        val platform: Platform
    ) {
        // Each platform constant is paired with its lowercase key string through KeyedEnum.
        enum class Platform(override val key: String) : KeyedEnum {
            PLAYSTORE_SUBSCRIPTION("playstore_subscription"), SAFARI("safari"), PLAYSTORE("playstore"),
            IOS("ios")
        }
    }

    data class Data(
        @SerializedName("premiumPlusOffers")
        val premiumPlusOffers: List<AccessibleOffer>,
        @SerializedName("premiumOffers")
        val premiumOffers: List<AccessibleOffer>,
        @SerializedName("familyOffers")
        val familyOffers: List<AccessibleOffer>,
        @SerializedName("familyPlusOffers")
        val familyPlusOffers: List<AccessibleOffer>
    )
}
