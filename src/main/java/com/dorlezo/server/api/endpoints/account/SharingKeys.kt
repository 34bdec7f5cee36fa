/*
 * Gson-mapped pair of private and public key strings under same-named JSON fields.
 */
package com.dorlezo.server.api.endpoints.account

import com.google.gson.annotations.SerializedName

data class SharingKeys(
    @SerializedName("privateKey") val privateKey: String,
    @SerializedName("publicKey") val publicKey: String,
)
