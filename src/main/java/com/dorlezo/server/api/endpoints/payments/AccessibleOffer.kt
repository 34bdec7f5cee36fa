/*
 * Models one purchasable offer as Gson maps it to and from JSON: a nested duration made of a unit
 * and a numeric value, plus plan identifiers and an optional family-plan flag.
 */
package com.dorlezo.server.api.endpoints.payments

import com.dorlezo.server.api.KeyedEnum
import com.google.gson.annotations.SerializedName

/**
 * The Kotlin property productId is read from and written to the JSON name planName.
 */
data class AccessibleOffer(
    @SerializedName("duration")
    val duration: Duration,
    @SerializedName("isFamilyPlan")
    val isFamilyPlan: Boolean? = null,
    @SerializedName("planName")
    val productId: String,
    @SerializedName("referencePlan")
    val referencePlan: String? = null
) {
    data class Duration(
        @SerializedName("unit")
        val unit: Unit,
        @SerializedName("value")
        val value: Double
    ) {
        enum class Unit(override val key: String) : KeyedEnum { D("d"), Y("y"), M("M") }
    }
}
