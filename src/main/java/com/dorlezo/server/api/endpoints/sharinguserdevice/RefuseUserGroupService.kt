/*
 * Declares the contract for refusing a user group invite: one suspend call that takes the user's
 * authorization and a request and returns a sharing-server response.
 */
package com.dorlezo.server.api.endpoints.sharinguserdevice

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.pattern.UuidFormat
import com.google.gson.annotations.SerializedName

/**
 * Refuse an invite to a UserGroup.
 */
interface RefuseUserGroupService {
    suspend fun execute(
        userAuthorization: Authorization.User,
        request: Request
    ): Response<SharingServerResponse>

    /**
     * Gson writes each field under its SerializedName key, which here matches the property name.
     */
    data class Request(
        @SerializedName("groupId")
        val groupId: UuidFormat,
        @SerializedName("provisioningMethod")
        val provisioningMethod: ProvisioningMethod,
        @SerializedName("revision")
        val revision: Long
    )
}
