/*
 * Defines the contract for updating a user's contact details: a suspending execute call that takes
 * the user's authorization and a Request. Each of the Request's six optional fields is wrapped in
 * its own value type. Each wrapper checks its string against a regex in its init block, so a
 * wrapper cannot be built from a value that fails its pattern.
 */
package com.dorlezo.server.api.endpoints.account

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.StringFormat
import com.google.gson.annotations.SerializedName

interface UpdateContactInfoService {

    /**
     * Every field defaults to null, so a request can carry any subset of the six values, and each
     * SerializedName key equals its property name.
     */
    data class Request(
        @SerializedName("country")
        val country: Country? = null,

        @SerializedName("osCountry")
        val osCountry: OsCountry? = null,

        @SerializedName("contactEmail")
        val contactEmail: ContactEmail? = null,

        @SerializedName("language")
        val language: Language? = null,

        @SerializedName("contactPhone")
        val contactPhone: ContactPhone? = null,

        @SerializedName("osLanguage")
        val osLanguage: OsLanguage? = null
    ) {

        data class ContactEmail(override val value: String) : StringFormat {

            init {
                // require throws IllegalArgumentException with this message on a mismatch, and
                // each wrapper accepts the empty string through its ^$ alternative.
                require(value.matches(regex)) { "$value doesn't match $PATTERN" }
            }

            companion object {
                private const val PATTERN = "(^$|^.{5,80}$)"
                /**
                 * The getter compiles a new Regex on every access.
                 */
                val regex: Regex
                    get() = PATTERN.toRegex()
            }
        }

        data class ContactPhone(override val value: String) : StringFormat {

            init {
                require(value.matches(regex)) { "$value doesn't match $PATTERN" }
            }

            companion object {
                /**
                 * A plus sign, a 1 to 3 digit code, a dot, then 4 to 14 digits: "+1.5550100"
                 * passes, while "+1 5550100" fails on the space.
                 */
                private const val PATTERN = "(^$|^\\+[0-9]{1,3}\\.[0-9]{4,14}$)"
                val regex: Regex
                    get() = PATTERN.toRegex()
            }
        }

        data class Country(override val value: String) : StringFormat {

            init {
                require(value.matches(regex)) { "$value doesn't match $PATTERN" }
            }

            companion object {
                /**
                 * Country, Language, OsCountry and OsLanguage share this rule: empty or 2 to 5
                 * characters, so "US" and "en-GB" pass and "E" fails.
                 */
                private const val PATTERN = "(^$|^.{2,5}$)"
                val regex: Regex
                    get() = PATTERN.toRegex()
            }
        }

        data class Language(override val value: String) : StringFormat {

            init {
                require(value.matches(regex)) { "$value doesn't match $PATTERN" }
            }

            companion object {
                private const val PATTERN = "(^$|^.{2,5}$)"
                val regex: Regex
                    get() = PATTERN.toRegex()
            }
        }

        data class OsCountry(override val value: String) : StringFormat {

            init {
                require(value.matches(regex)) { "$value doesn't match $PATTERN" }
            }

            companion object {
                private const val PATTERN = "(^$|^.{2,5}$)"
                val regex: Regex
                    get() = PATTERN.toRegex()
            }
        }

        data class OsLanguage(override val value: String) : StringFormat {

            init {
                require(value.matches(regex)) { "$value doesn't match $PATTERN" }
            }

            companion object {
                private const val PATTERN = "(^$|^.{2,5}$)"
                val regex: Regex
                    get() = PATTERN.toRegex()
            }
        }
    }

    /**
     * Being suspend, this must be called from a coroutine, and success carries no payload.
     */
    suspend fun execute(userAuthorization: Authorization.User, request: Request): Response<Unit>
}
