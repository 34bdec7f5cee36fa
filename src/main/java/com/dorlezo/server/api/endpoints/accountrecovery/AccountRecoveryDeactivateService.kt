/*
 * Declares the user-authorized call that deactivates account recovery, with a request that must
 * name one of three reasons.
 */
package com.dorlezo.server.api.endpoints.accountrecovery

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.KeyedEnum
import com.dorlezo.server.api.Response
import com.google.gson.annotations.SerializedName

interface AccountRecoveryDeactivateService {
    suspend fun execute(userAuthorization: Authorization.User, request: Request): Response<Unit>

    data class Request(
        @SerializedName("reason") val reason: Reason
    ) {
        // Each key repeats its constant's name. Gson's default enum serialization also writes the
        // name, so both forms carry the same string.
        enum class Reason(override val key: String) : KeyedEnum {
            KEY_USED("KEY_USED"),
            SETTINGS("SETTINGS"),
            VAULT_KEY_CHANGE("VAULT_KEY_CHANGE"),
        }
    }
}
