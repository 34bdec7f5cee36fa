package com.dorlezo.server.api.endpoints.account

import com.google.gson.annotations.SerializedName

/**
 * The new account's first device: the keys that sign the user's requests from now on.
 */
data class CreateAccountResult(
    @SerializedName("deviceAccessKey") val deviceAccessKey: String,
    @SerializedName("deviceSecretKey") val deviceSecretKey: String
)
