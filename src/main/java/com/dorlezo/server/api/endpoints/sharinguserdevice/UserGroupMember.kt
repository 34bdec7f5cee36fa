/*
 * Holds one user-group membership as a Gson-mapped record: group id, name, permission and status
 * must be given, while referrer, group key and both signatures are nullable and default to null.
 */
package com.dorlezo.server.api.endpoints.sharinguserdevice

import com.google.gson.annotations.SerializedName

data class UserGroupMember(
    @SerializedName("referrer") val referrer: String? = null,
    @SerializedName("groupId") val groupId: String,
    @SerializedName("name") val name: String,
    @SerializedName("permission") val permission: Permission,
    @SerializedName("proposeSignature") val proposeSignature: String? = null,
    @SerializedName("groupKey") val groupKey: String? = null,
    @SerializedName("status") val status: Status,
    @SerializedName("acceptSignature") val acceptSignature: String? = null
)
