package com.dorlezo.server.api

/**
 * A string value of a given format, sent to and read from the server as the plain string.
 */
interface StringFormat {
    val value: String
}
