package com.dorlezo.server.api.endpoints.authentication

import com.google.gson.annotations.SerializedName

/**
 * Where a single sign-on account logs in.
 */
data class AuthSsoInfo(
    @SerializedName("serviceProviderUrl") val serviceProviderUrl: String,
    @SerializedName("isNitroProvider") val isNitroProvider: Boolean? = null
)
