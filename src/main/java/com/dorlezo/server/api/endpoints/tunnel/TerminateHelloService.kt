/*
 * Defines the request for ending a tunnel hello. It has a client header that must be exactly 48
 * hexadecimal characters, checked when the object is built, and an optional tunnel UUID.
 */
package com.dorlezo.server.api.endpoints.tunnel

import com.dorlezo.server.api.Response
import com.dorlezo.server.api.StringFormat
import com.google.gson.annotations.SerializedName

interface TerminateHelloService {
  suspend fun execute(request: Request): Response<Unit>

  data class Request(
    @SerializedName("clientHeader")
    val clientHeader: ClientHeader,
    @SerializedName("tunnelUuid")
    val tunnelUuid: String? = null,
  ) {
    data class ClientHeader(override val `value`: String) :
        StringFormat {
      init {
        // Construction fails with IllegalArgumentException for any other input, such as 47 hex
        // digits or a 'G'.
        require(regex.matches(value)) { "$value doesn't match $PATTERN" }
      }

      companion object {
        private const val PATTERN: String = "^[A-Fa-f0-9]{48}$"

        public val regex: Regex
          get() = Regex(PATTERN)
      }
    }
  }
}
