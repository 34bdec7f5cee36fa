/*
 * Defines the two transfer kinds, each carrying a lowercase KeyedEnum key.
 */
package com.dorlezo.server.api.endpoints.secrettransfer

import com.dorlezo.server.api.KeyedEnum

enum class TransferType(override val key: String) : KeyedEnum {
    UNIVERSAL("universal"),
    PROXIMITY("proximity")
}
