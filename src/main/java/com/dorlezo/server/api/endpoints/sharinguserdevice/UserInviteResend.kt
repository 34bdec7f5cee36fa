/*
 * Carries a Gson-mapped invite resend request whose alias and user id are nested StringFormat
 * wrappers. Each wrapper checks its value against a regex when constructed and throws
 * IllegalArgumentException on a mismatch.
 */
package com.dorlezo.server.api.endpoints.sharinguserdevice

import com.dorlezo.server.api.StringFormat
import com.google.gson.annotations.SerializedName

data class UserInviteResend(
    @SerializedName("alias") val alias: Alias,
    @SerializedName("userId") val userId: UserId
) {
    data class Alias(
        override val value: String
    ) : StringFormat {
        init {
            require(value.matches(regex)) { "$value doesn't match $PATTERN" }
        }

        companion object {
            private const val PATTERN = "(^\\S+@\\S+\\.\\S+$)"

            val regex get() = PATTERN.toRegex()
        }
    }

    data class UserId(
        override val value: String
    ) : StringFormat {
        init {
            require(value.matches(regex)) { "$value doesn't match $PATTERN" }
        }

        companion object {
            /**
             * Accepts either an email-like value, the same pattern Alias uses, or a braced hex
             * UUID such as {0123abcd-0000-0000-0000-00000000abcd}.
             */
            private const val PATTERN =
                "(^\\S+@\\S+\\.\\S+$)" +
                    "|(\\{[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}\\})"

            val regex get() = PATTERN.toRegex()
        }
    }
}
