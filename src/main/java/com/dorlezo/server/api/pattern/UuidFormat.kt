/*
 * A StringFormat over one string value, compared by that value alone.
 */
package com.dorlezo.server.api.pattern

import com.dorlezo.server.api.StringFormat

data class UuidFormat(override val value: String) : StringFormat
