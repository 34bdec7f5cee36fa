/*
 * Describes one collection entry that is read from or written to JSON through Gson, with each
 * property tied to a JSON key of the same name.
 */
package com.dorlezo.server.api.endpoints.sharinguserdevice

import com.google.gson.annotations.SerializedName

/**
 * Name, permission, uuid and status have no defaults and must be passed in; the four signature,
 * referrer and group-key values default to null.
 */
data class CollectionDownload(
    @SerializedName(value = "itemGroupKey")
    val itemGroupKey: String? = null,
    @SerializedName(value = "referrer")
    val referrer: String? = null,
    @SerializedName(value = "name")
    val name: String,
    @SerializedName(value = "permission")
    val permission: Permission,
    @SerializedName(value = "proposeSignature")
    val proposeSignature: String? = null,
    @SerializedName(value = "uuid")
    val uuid: String,
    @SerializedName(value = "status")
    val status: Status,
    @SerializedName(value = "acceptSignature")
    val acceptSignature: String? = null
)
