package com.dorlezo.server.api.endpoints.sharinguserdevice

import com.dorlezo.server.api.KeyedEnum

/**
 * Who put a user in a user group: the user's team admins, or the team's directory.
 */
enum class ProvisioningMethod(override val key: String) : KeyedEnum {
    USER("user"),
    AUTOMATED("automated")
}
