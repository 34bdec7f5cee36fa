/*
 * Holds a user group's ids, an optional team id, key strings, an integer revision and its member
 * list. The JsonClass annotation lets Moshi use UserGroupRacletteJsonAdapter for it.
 */
package com.dorlezo.sharing.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserGroupRaclette(
    @Json(name = "groupId") val groupId: String,
    @Json(name = "name") val name: String,
    @Json(name = "teamId") val teamId: String?,
    @Json(name = "publicKey") val publicKey: String,
    @Json(name = "privateKey") val privateKey: String,
    @Json(name = "revision") val revision: Int,
    @Json(name = "users") val users: List<UserDownloadRaclette>
)
