package com.dorlezo.server.api.endpoints.authentication

import com.google.gson.annotations.SerializedName

/**
 * A passed verification: the ticket that completes the login or the device registration.
 */
data class AuthVerificationResult(
    @SerializedName("authTicket") val authTicket: String
)
