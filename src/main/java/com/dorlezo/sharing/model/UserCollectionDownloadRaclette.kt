/*
 * Maps one user's entry in a collection download to and from JSON through Moshi. Referrer,
 * permission, login and status are required strings, and the other five properties are nullable
 * with a null default.
 */
package com.dorlezo.sharing.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Defaults matter for decoding: a key absent from the JSON takes its default, while an absent
 * required key has none to fall back on.
 */
@JsonClass(generateAdapter = true)
data class UserCollectionDownloadRaclette(
    @Json(name = "referrer") val referrer: String,
    @Json(name = "permission") val permission: String,
    @Json(name = "proposeSignature") val proposeSignature: String? = null,
    @Json(name = "login") val login: String,
    @Json(name = "collectionKey") val collectionKey: String? = null,
    @Json(name = "rsaStatus") val rsaStatus: String? = null,
    @Json(name = "acceptSignature") val acceptSignature: String? = null,
    @Json(name = "status") val status: String,
    @Json(name = "proposeSignatureUsingAlias") val proposeSignatureUsingAlias: Boolean? = null
)
