package com.dorlezo.xml.domain

/**
 * A vault item as the sync exchanges it.
 */
sealed interface SyncObject {

    enum class CallaFenType {
        NO_TYPE, BLUE, PURPLE, PINK, CRIMSON, EARTH, GREEN, ORANGE, YELLOW, GRAY
    }

    enum class CollectionDataType(val value: String) {
        AUTHENTIFIANT("AUTHENTIFIANT"),
        SECURE_NOTE("SECURENOTE")
    }

    class PaymentCreditCard : SyncObject {
        enum class Color {
            DEFAULT_COLOR, BLUE, RED, WHITE, TRANSPARENT
        }
    }

    class Passkey : SyncObject {
        data class WebAuthnPrivateKey(
            val ext: Boolean?,
            val kty: String?,
            val d: String?,
            val crv: String?,
            val keyOps: List<String>?,
            val x: String?,
            val y: String?
        )
    }
}
