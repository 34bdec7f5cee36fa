/*
 * Declares the call that sends an authenticator's approval or rejection for one request id and
 * answers with no data.
 */
package com.dorlezo.server.api.endpoints.authenticator

import com.dorlezo.server.api.KeyedEnum
import com.dorlezo.server.api.Response
import com.google.gson.annotations.SerializedName

interface ValidateAuthenticatorRequestService {
    suspend fun execute(request: Request): Response<Unit>

    /**
     * The authenticator app's answer to a pending login request: approved or not.
     */
    data class Request(
        @SerializedName("requestId") val requestId: String,
        @SerializedName("approval") val approval: Approval
    ) {
        data class Approval(
            @SerializedName("status") val status: Status
        ) {
            /**
             * APPROVED and REJECTED are the only two outcomes; each key is the lowercase string
             * sent as the status.
             */
            enum class Status(override val key: String) : KeyedEnum {
                APPROVED("approved"),
                REJECTED("rejected")
            }
        }
    }
}
