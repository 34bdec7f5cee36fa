package com.dorlezo.server.api.endpoints.sharinguserdevice

import com.dorlezo.server.api.KeyedEnum

/**
 * How far an invited user's keys go: none yet, a public key, or the full sharing keys.
 */
enum class RsaStatus(override val key: String) : KeyedEnum {
    NO_KEY("noKey"),
    PUBLIC_KEY("publicKey"),
    SHARING_KEYS("sharingKeys")
}
