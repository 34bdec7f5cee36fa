package com.dorlezo.server.api.endpoints

import com.dorlezo.server.api.KeyedEnum

/**
 * The platform that a device registers as.
 */
enum class Platform(override val key: String) : KeyedEnum {
    SERVER_ANDROID("server_android")
}
