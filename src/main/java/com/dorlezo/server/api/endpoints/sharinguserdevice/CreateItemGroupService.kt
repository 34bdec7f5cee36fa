package com.dorlezo.server.api.endpoints.sharinguserdevice

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.pattern.UuidFormat
import com.google.gson.annotations.SerializedName

interface CreateItemGroupService {
    suspend fun execute(userAuthorization: Authorization.User, request: Request): Response<SharingServerResponse>

    /**
     * A new item group: its members (the author first, as admin) and its items, each with its key
     * encrypted with the group key.
     */
    data class Request(
        @SerializedName("groupId") val groupId: UuidFormat,
        @SerializedName("users") val users: List<UserInvite>,
        @SerializedName("groups") val groups: List<UserGroupInvite>? = null,
        @SerializedName("items") val items: List<Item>,
        @SerializedName("auditLogDetails") val auditLogDetails: AuditLogDetails? = null
    ) {
        data class Item(
            @SerializedName("itemId") val itemId: UuidFormat,
            @SerializedName("itemKey") val itemKey: String,
            @SerializedName("content") val content: String,
            @SerializedName("itemType") val itemType: String
        )
    }
}
