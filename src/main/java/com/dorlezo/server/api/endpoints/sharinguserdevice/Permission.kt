package com.dorlezo.server.api.endpoints.sharinguserdevice

import com.dorlezo.server.api.KeyedEnum

/**
 * What a member of a sharing group may do: an admin also manages the members.
 */
enum class Permission(override val key: String) : KeyedEnum {
    ADMIN("admin"),
    LIMITED("limited")
}
