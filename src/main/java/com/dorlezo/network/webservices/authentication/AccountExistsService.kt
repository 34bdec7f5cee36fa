/*
 * Retrofit form POST that asks whether a login exists, sending build, OS version and language plus
 * string flags that declare second-factor support. Gson maps the reply into Response. The exists
 * value goes through StatusAdapter to become an AccountStatus, and isDuoEnabled goes through
 * BooleanAdapter.
 */
package com.dorlezo.network.webservices.authentication

import com.dorlezo.network.tools.BooleanAdapter
import com.dorlezo.util.StringUtils
import com.google.gson.TypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.i_2
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import kotlinx.coroutines.Deferred

internal interface AccountExistsService {
    @FormUrlEncoded
    @POST(value = "/7/authentication/exists")
    fun executeAsync(
        @Field(value = "login") email: String,
        @Field(value = "build") build: String,
        @Field(value = "versionOS") versionOS: String,
        @Field(value = "language") language: String,
        @Field(value = "type") type: String = "android",
        @Field(value = "isMxAware") isMxAware: String = "true",
        @Field(value = "isDuoAware") isDuoAware: String = "true",
        @Field(value = "isOTPAware") isOTPAware: String = "true",
        @Field(value = "secret") secret: String? = null
    ): Deferred<Response>

    data class Response(
        @JsonAdapter(value = Response.StatusAdapter::class)
        @SerializedName("exists")
        var status: AccountStatus?,
        @JsonAdapter(value = BooleanAdapter::class)
        @SerializedName("isDuoEnabled")
        var allowsDuo: Boolean,
        @SerializedName("challenges")
        var challenges: i_2?
    ) {
        class StatusAdapter : TypeAdapter<AccountStatus>() {
            override fun read(`in`: JsonReader): AccountStatus {
                return parseStatus(`in`)
            }

            private fun parseStatus(reader: JsonReader): AccountStatus {
                return try {
                    // The raw string is trimmed and converted with StringUtils.toEnumName before
                    // valueOf, which matches only an exact constant name.
                    AccountStatus.valueOf(StringUtils.toEnumName(reader.nextString().trim()))
                } catch (e: IllegalArgumentException) {
                    // Values matching no known status are read as NO
                    AccountStatus.NO
                }
            }

            /**
             * Writes the constant's name, or a JSON null when the status is null.
             */
            override fun write(writer: JsonWriter, value: AccountStatus?) {
                writer.value(value?.name)
            }
        }
    }
}
