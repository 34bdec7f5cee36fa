/*
 * Models one user entry of a sharing payload as a Gson-mapped data class with four required fields
 * and six nullable ones.
 */
package com.dorlezo.server.api.endpoints.sharinguserdevice

import com.google.gson.annotations.SerializedName

/**
 * Each property binds to the JSON key named in its SerializedName, so renaming a Kotlin property
 * leaves the wire format unchanged.
 */
data class UserDownload(
    @SerializedName(
        value = "referrer"
    )
    val referrer: String,
    @SerializedName(
        value = "alias"
    )
    val alias: String,
    @SerializedName(
        value = "permission"
    )
    val permission: Permission,
    @SerializedName(
        value = "proposeSignature"
    )
    val proposeSignature: String? = null,
    @SerializedName(
        value = "userId"
    )
    val userId: String,
    @SerializedName(
        value = "rsaStatus"
    )
    val rsaStatus: RsaStatus? = null,
    @SerializedName(
        value = "groupKey"
    )
    val groupKey: String? = null,
    @SerializedName(
        value = "acceptSignature"
    )
    val acceptSignature: String? = null,
    @SerializedName(
        value = "status"
    )
    val status: Status? = null,
    @SerializedName(
        value = "proposeSignatureUsingAlias"
    )
    val proposeSignatureUsingAlias: Boolean? = null
)
