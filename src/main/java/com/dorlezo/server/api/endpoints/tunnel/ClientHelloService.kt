/*
 * Declares the tunnel ClientHello call, whose request carries the client's public key as a hex
 * string and whose reply holds an attestation and an optional tunnel UUID.
 */
package com.dorlezo.server.api.endpoints.tunnel

import com.dorlezo.server.api.Response
import com.dorlezo.server.api.StringFormat
import com.google.gson.annotations.SerializedName

interface ClientHelloService {

    suspend fun execute(request: Request): Response<Data>

    data class Request(
        @SerializedName("clientPublicKey")
        val clientPublicKey: ClientPublicKey
    ) {
        data class ClientPublicKey(
            override val value: String
        ) : StringFormat {

            /**
             * Construction throws IllegalArgumentException unless the value is one or more hex
             * digits, so "0aF3" passes but "" and "0x1" fail.
             */
            init {
                require(regex.matches(value)) { "$value doesn't match $PATTERN" }
            }

            companion object {
                private const val PATTERN = "^[A-Fa-f0-9]+$"
                val regex: Regex get() = Regex(PATTERN)
            }
        }
    }

    data class Data(
        @SerializedName("attestation")
        val attestation: String,
        @SerializedName("tunnelUuid")
        val tunnelUuid: String? = null
    )
}
