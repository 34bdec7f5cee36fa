package com.dorlezo.server.api

/**
 * An enum sent to and read from the server as its key.
 */
interface KeyedEnum {
    val key: String
}
