/*
 * A StringFormat around one string, equal when the strings are equal.
 */
package com.dorlezo.server.api.pattern

import com.dorlezo.server.api.StringFormat

data class AliasFormat(override val value: String) : StringFormat
