/*
 * Retrofit form POST that registers a uki for a login with a token and device name. platform
 * defaults to Android- followed by the OS release, and temporary defaults to "0". The reply is
 * read as a RegisterUkiResult, which implements Labels.Labeled.
 */
package com.dorlezo.network.webservices.authentication

import android.os.Build

import com.dorlezo.network.tools.Labels

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import kotlinx.coroutines.Deferred

internal interface RegisterUkiService {
    @FormUrlEncoded
    @POST(value = "/6/authentication/registeruki")
    fun executeAsync(
        @Field(value = "login") login: String,
        @Field(value = "token") token: String,
        @Field(value = "uki") uki: String,
        @Field(value = "devicename") deviceName: String,
        @Field(value = "platform") platform: String = "Android-" + Build.VERSION.RELEASE,
        @Field(value = "temporary") temporary: String = "0"
    ): Deferred<RegisterUkiResult>

    /**
     * Only SUCCESS sets isSuccessful to true; ERROR goes through the secondary constructor, which
     * passes false.
     */
    internal enum class RegisterUkiResult constructor(private val enumName: String, val isSuccessful: Boolean) : Labels.Labeled {
        SUCCESS(enumName = "SUCCESS", isSuccessful = true),
        ERROR(label = "ERROR");

        constructor(label: String) : this(label, false)

        // Returns the server text stored for the constant.
        override fun label(): String {
            return enumName
        }
    }
}
