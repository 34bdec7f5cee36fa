package com.dorlezo.server.api.endpoints.account

import com.google.gson.annotations.SerializedName

/**
 * One consent choice given at account creation.
 */
data class Consent(
    @SerializedName("consentType") val consentType: String,
    @SerializedName("status") val status: Boolean
)
