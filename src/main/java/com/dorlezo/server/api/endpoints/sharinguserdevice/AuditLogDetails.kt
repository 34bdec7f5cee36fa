/*
 * Data that CreateItemGroupService.Request may attach for the activity log. type is required,
 * while url and inFullSeeOverview default to null.
 */
package com.dorlezo.server.api.endpoints.sharinguserdevice

import com.dorlezo.server.api.KeyedEnum
import com.google.gson.annotations.SerializedName

/**
 * What the team's activity log keeps of a shared item.
 */
data class AuditLogDetails(
    @SerializedName("type") val type: Type,
    @SerializedName("url") val url: String? = null,
    @SerializedName("inFullSeeOverview") val inFullSeeOverview: Boolean? = null
) {
    /**
     * Each key repeats its constant's name exactly, upper case included.
     */
    enum class Type(override val key: String) : KeyedEnum {
        AUTHENTIFIANT("AUTHENTIFIANT"),
        SECURENOTE("SECURENOTE")
    }
}
