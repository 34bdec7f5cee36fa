/*
 * Declares the contract for creating a user account: one suspend call takes a Request and returns
 * a Response wrapping CreateAccountResult. Request maps each field to a JSON key through
 * SerializedName; fields with a default of null are optional, and those without one must be
 * supplied. Several string values are wrapped in small StringFormat types whose init blocks check
 * a regex, so building one with a malformed value through its constructor throws
 * IllegalArgumentException.
 */
package com.dorlezo.server.api.endpoints.account

import com.dorlezo.server.api.KeyedEnum
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.StringFormat
import com.dorlezo.server.api.endpoints.AccountType
import com.dorlezo.server.api.endpoints.Platform
import com.google.gson.annotations.SerializedName

interface CreateUserService {
    /**
     * Any constructor checks inside Request have already run by the time an implementation
     * receives it.
     */
    suspend fun execute(request: Request): Response<CreateAccountResult>

    data class Request(
        @SerializedName("settings")
        val settings: Settings,
        @SerializedName("country")
        val country: String,
        @SerializedName("appVersion")
        val appVersion: String,
        @SerializedName("contactEmail")
        val contactEmail: ContactEmail? = null,
        @SerializedName("temporaryDevice")
        val temporaryDevice: Boolean? = null,
        @SerializedName("accountType")
        val accountType: AccountType? = null,
        @SerializedName("origin")
        val origin: String? = null,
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
        val remoteKeys: List<RemoteKey>? = null,
        @SerializedName("consents")
        val consents: List<Consent>,
        @Deprecated("[DEPRECATED] Does the client wish to receive M2dToken")
        @SerializedName("askM2dToken")
        val askM2dToken: Boolean? = null,
        @SerializedName("sdkVersion")
        val sdkVersion: SdkVersion? = null,
        @SerializedName("contactPhone")
        val contactPhone: ContactPhone? = null,
        @SerializedName("abTestingVersion")
        val abTestingVersion: String? = null,
        @SerializedName("osLanguage")
        val osLanguage: String
    ) {

        // Accepts two shapes: a lowercase hex UUID wrapped in braces, such as
        // {0123abcd-0000-1111-2222-333344445555}, or an email-like string of 5 to 128 allowed
        // characters, then a dot and a 2 to 24 letter suffix.
        data class Login(
            override val value: String
        ) : StringFormat {
            init {
                // The exception message carries both the rejected value and the pattern.
                require(regex.matches(value)) { "$value doesn't match $PATTERN" }
            }

            companion object {
                private const val PATTERN = "(^[{][0-9a-f]{8}[-]([0-9a-f]{4}[-]){3}[0-9a-f]{12}[}]$)|(^[a-zA-Z0-9_.+@'\\-\\{\\}]{5,128}\\.[A-Za-z]{2,24}$)"
                /**
                 * Each access compiles a fresh Regex from PATTERN, with nothing cached.
                 */
                val regex: Regex
                    get() = Regex(PATTERN)
            }
        }

        data class ContactEmail(
            override val value: String
        ) : StringFormat {
            init {
                require(regex.matches(value)) { "$value doesn't match $PATTERN" }
            }

            companion object {
                private const val PATTERN = "^[a-zA-Z0-9_.+@'\\-\\{\\}]{5,128}\\.[A-Za-z]{2,24}$"
                val regex: Regex
                    get() = Regex(PATTERN)
            }
        }

        data class SdkVersion(
            override val value: String
        ) : StringFormat {
            init {
                require(regex.matches(value)) { "$value doesn't match $PATTERN" }
            }

            companion object {
                private const val PATTERN = "^[0-9]+[.][0-9]+[.][0-9]+[.][0-9]+$"
                val regex: Regex
                    get() = Regex(PATTERN)
            }
        }

        data class ContactPhone(
            override val value: String
        ) : StringFormat {
            init {
                require(regex.matches(value)) { "$value doesn't match $PATTERN" }
            }

            companion object {
                /**
                 * The empty string matches the first branch, so an empty phone is accepted;
                 * otherwise it needs a plus, 1 to 3 digits, a dot, then 4 to 14 digits, as in
                 * +33.612345678.
                 */
                private const val PATTERN = "(^$|^\\+[0-9]{1,3}\\.[0-9]{4,14}$)"
                val regex: Regex
                    get() = Regex(PATTERN)
            }
        }

        // Only uuid is checked when built; key stays an unchecked plain string.
        data class RemoteKey(
            @SerializedName("type")
            val type: Type,
            @SerializedName("uuid")
            val uuid: Uuid,
            @SerializedName("key")
            val key: String
        ) {

            /**
             * MASTER_PASSWORD is the only constant, and it carries its key string for KeyedEnum.
             */
            enum class Type(override val key: String) : KeyedEnum {
                MASTER_PASSWORD("master_password");
            }

            data class Uuid(
                override val value: String
            ) : StringFormat {
                init {
                    require(regex.matches(value)) { "$value doesn't match $PATTERN" }
                }

                companion object {
                    /**
                     * Unlike Login's UUID branch, braces are not allowed here, and uppercase hex
                     * digits fail.
                     */
                    private const val PATTERN = "^[0-9a-f]{8}[-]([0-9a-f]{4}[-]){3}[0-9a-f]{12}$"
                    val regex: Regex
                        get() = Regex(PATTERN)
                }
            }
        }
    }
}
