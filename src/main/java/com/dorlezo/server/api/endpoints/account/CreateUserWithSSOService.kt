/*
 * Defines the request for creating a user account through SSO: the suspend `execute` takes a
 * `Request` and returns a `Response` wrapping `CreateAccountResult`. Request fields are mapped to
 * JSON keys by Gson's `SerializedName`. The nested `StringFormat` classes check their value in
 * `init`, so an invalid value fails when it is constructed.
 */
package com.dorlezo.server.api.endpoints.account

import com.dorlezo.server.api.KeyedEnum
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.StringFormat
import com.dorlezo.server.api.endpoints.Platform
import com.google.gson.annotations.SerializedName

interface CreateUserWithSSOService {
    /**
     * Suspends, so it must be called from a coroutine or another suspend function.
     */
    suspend fun execute(request: Request): Response<CreateAccountResult>

    data class Request(
        @SerializedName("settings")
        val settings: Settings,
        @SerializedName("country")
        val country: String,
        @SerializedName("appVersion")
        val appVersion: String,
        @SerializedName("ssoServerKey")
        val ssoServerKey: String,
        @SerializedName("contactEmail")
        val contactEmail: ContactEmail,
        @SerializedName("temporaryDevice")
        val temporaryDevice: Boolean? = null,
        @SerializedName("sharingKeys")
        val sharingKeys: SharingKeys,
        @SerializedName("language")
        val language: String,
        @SerializedName("login")
        val login: Login,
        @SerializedName("deviceName")
        val deviceName: String,
        @SerializedName("platform")
        val platform: Platform,
        @SerializedName("osCountry")
        val osCountry: String,
        @SerializedName("remoteKeys")
        val remoteKeys: List<RemoteKey>,
        @SerializedName("consents")
        val consents: List<Consent>,
        @SerializedName("sdkVersion")
        val sdkVersion: SdkVersion,
        @SerializedName("ssoToken")
        val ssoToken: String,
        @SerializedName("osLanguage")
        val osLanguage: String
    ) {
        data class RemoteKey(
            @SerializedName("type")
            val type: Type,
            @SerializedName("uuid")
            val uuid: Uuid,
            @SerializedName("key")
            val key: String
        ) {
            /**
             * `SSO` is the only constant, and it carries the string key "sso" through `KeyedEnum`.
             */
            enum class Type(override val key: String) : KeyedEnum {
                SSO("sso")
            }
            data class Uuid(override val value: String) : StringFormat {
                companion object {
                    /**
                     * Lowercase hex groups of 8-4-4-4-12 joined by hyphens;
                     * "123e4567-e89b-12d3-a456-426614174000" matches, and the same text in
                     * uppercase does not.
                     */
                    private const val PATTERN = "^[0-9a-f]{8}[-]([0-9a-f]{4}[-]){3}[0-9a-f]{12}$"
                    /**
                     * The getter compiles a new `Regex` on each access.
                     */
                    val regex: Regex
                        get() = PATTERN.toRegex()
                }

                init {
                    // `require` throws `IllegalArgumentException` with this message when the value
                    // does not match.
                    require(regex.matches(value)) { "$value doesn't match $PATTERN" }
                }
            }
        }

        data class ContactEmail(override val value: String) : StringFormat {
            companion object {
                private const val PATTERN = "^[a-zA-Z0-9_.+@'\\-\\{\\}]{5,128}\\.[A-Za-z]{2,24}$"
                val regex: Regex
                    get() = PATTERN.toRegex()
            }

            init {
                require(regex.matches(value)) { "$value doesn't match $PATTERN" }
            }
        }

        data class Login(override val value: String) : StringFormat {
            companion object {
                /**
                 * Same pattern as `ContactEmail`.
                 */
                private const val PATTERN = "^[a-zA-Z0-9_.+@'\\-\\{\\}]{5,128}\\.[A-Za-z]{2,24}$"
                val regex: Regex
                    get() = PATTERN.toRegex()
            }

            init {
                require(regex.matches(value)) { "$value doesn't match $PATTERN" }
            }
        }

        data class SdkVersion(override val value: String) : StringFormat {
            companion object {
                private const val PATTERN = "^[0-9]+[.][0-9]+[.][0-9]+[.][0-9]+$"
                val regex: Regex
                    get() = PATTERN.toRegex()
            }

            init {
                require(regex.matches(value)) { "$value doesn't match $PATTERN" }
            }
        }
    }
}
