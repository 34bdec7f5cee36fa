/*
 * Retrofit form POST that asks the server to send a token for a login. It declares OTP awareness
 * and can add a push registration id; a null pushID is left out of the form. The reply is read as
 * a SendTokenResult.
 */
package com.dorlezo.network.webservices.authentication

import com.dorlezo.network.tools.Labels

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import kotlinx.coroutines.Deferred

internal interface SendTokenService {
    @FormUrlEncoded
    @POST(value = "/6/authentication/sendtoken")
    fun executeAsync(
        @Field(value = "login") email: String,
        @Field(value = "isOTPAware") isOTPAware: String = "true",
        @Field(value = "pushID") registrationId: String? = null
    ): Deferred<SendTokenResult>

    enum class SendTokenResult constructor(private val enumName: String) : Labels.Labeled {
        SUCCESS(enumName = "SUCCESS"),
        ERROR(enumName = "ERROR"),
        UNKNOWN_USER(enumName = "UNKNOWN_USER"),
        OTP_NEEDED(enumName = "OTP_NEEDED"),
        THROTTLED(enumName = "{\"error\":{\"code\":-32600,\"message\":\"Throttled.\"}}");

        // Returns each constant's stored server text, which can differ from its Kotlin name.
        override fun label(): String {
            return enumName
        }
    }
}
