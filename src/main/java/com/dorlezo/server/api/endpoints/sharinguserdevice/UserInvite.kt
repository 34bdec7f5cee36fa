/*
 * Carries a Gson-mapped invitation of one user, with alias, user id, permission and a required
 * propose signature; groupKey and proposeSignatureUsingAlias are optional and default to null.
 */
package com.dorlezo.server.api.endpoints.sharinguserdevice

import com.dorlezo.server.api.pattern.AliasFormat
import com.dorlezo.server.api.pattern.UserIdFormat
import com.google.gson.annotations.SerializedName

data class UserInvite(
    @SerializedName("alias") val alias: AliasFormat,
    @SerializedName("permission") val permission: Permission,
    @SerializedName("proposeSignature") val proposeSignature: String,
    @SerializedName("userId") val userId: UserIdFormat,
    @SerializedName("groupKey") val groupKey: String? = null,
    @SerializedName("proposeSignatureUsingAlias") val proposeSignatureUsingAlias: Boolean? = null
)
