/*
 * Data record for an item: an id, a Long timestamp, the JSON key "content" held as extraData, and
 * itemKeyBase64, all of them required.
 */
package com.dorlezo.sharing.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemContentRaclette(
    @Json(name = "itemId")
    val itemId: String,
    @Json(name = "timestamp")
    val timestamp: Long,
    @Json(name = "content")
    val extraData: String,
    @Json(name = "itemKeyBase64")
    val itemKeyBase64: String,
)
