/*
 * Describes how a transfer payload is encrypted as a curve plus an algorithm. Each choice is a
 * KeyedEnum that has a single constant and its key string.
 */
package com.dorlezo.server.api.endpoints.mpless

import com.dorlezo.server.api.KeyedEnum
import com.google.gson.annotations.SerializedName

data class MplessCryptography(
    @SerializedName("ellipticCurve")
    val ellipticCurve: EllipticCurve,

    @SerializedName("algorithm")
    val algorithm: Algorithm
) {

    enum class EllipticCurve(override val key: String) : KeyedEnum {
        X25519(key = "X25519")
    }

    /**
     * The key string holds "+" and "-", so it cannot be the constant's name.
     */
    enum class Algorithm(override val key: String) : KeyedEnum {
        DIRECT_HKDF_SHA_256(key = "direct+HKDF-SHA-256")
    }
}
