/*
 * Defines a suspending call that takes a user authorization and a request for one group, with its
 * revision and optional collection, group and user lists, and returns a wrapped sharing response.
 */
package com.dorlezo.server.api.endpoints.sharinguserdevice

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.KeyedEnum
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.pattern.UuidFormat
import com.google.gson.annotations.SerializedName

interface UpdateItemGroupMembersService {
    suspend fun execute(userAuthorization: Authorization.User, request: Request): Response<SharingServerResponse>

    data class Request(
        @SerializedName("collections")
        val collections: List<Collection>? = null,
        @SerializedName("groupId")
        val groupId: UuidFormat,
        @SerializedName("groups")
        val groups: List<UserGroupUpdate>? = null,
        @SerializedName("users")
        val users: List<UserUpdate>? = null,
        @SerializedName("revision")
        val revision: Long,
    ) {

        data class Collection(
            @SerializedName("collectionUUID")
            val collectionUUID: UuidFormat,
            @SerializedName("permission")
            val permission: Permission
        ) {
            /**
             * Each constant carries a lowercase key, separate from its Kotlin name; for example,
             * ADMIN has the key "admin".
             */
            enum class Permission(override val key: String) : KeyedEnum {
                LIMITED("limited"),
                ADMIN("admin")
            }
        }
    }
}
