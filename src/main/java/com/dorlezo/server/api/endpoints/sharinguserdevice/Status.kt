package com.dorlezo.server.api.endpoints.sharinguserdevice

import com.dorlezo.server.api.KeyedEnum

/**
 * Where a member stands in a sharing group: invited, in, or out.
 */
enum class Status(override val key: String) : KeyedEnum {
    PENDING("pending"),
    ACCEPTED("accepted"),
    REFUSED("refused"),
    REVOKED("revoked")
}
