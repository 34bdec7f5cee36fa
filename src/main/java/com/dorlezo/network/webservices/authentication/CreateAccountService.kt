/*
 * Retrofit form POST that creates an account for a login and uki. It sends a Settings object, app
 * version and package, device name and region, plus optional consents, origin, phone and public
 * key, which are left out of the form when null. Gson maps the reply into CreateAccountResponse.
 */
package com.dorlezo.network.webservices.authentication

import com.dorlezo.network.tools.ProfilesAuth
import com.dorlezo.network.tools.RequestField
import com.google.gson.annotations.SerializedName

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import kotlinx.coroutines.Deferred

internal interface CreateAccountService {
    @FormUrlEncoded
    @POST(value = "/6/authentication/create")
    fun executeAsync(
        @Field(value = "login") email: String,
        @Field(value = "uki") uki: String,
        @Field(value = "settings") @ProfilesAuth settings: Settings,
        @Field(value = "version") versionName: String,
        @Field(value = "package") packageName: String,
        @Field(value = "devicename") deviceName: String,
        @Field(value = "oscountry") region: String,
        @Field(value = "consents") consents: RequestField<List<ConsentEntry>>? = null,
        @Field(value = "platform") platform: String = "server_android",
        @Field(value = "origin") origin: String? = null,
        @Field(value = "phone") phone: String? = null,
        @Field(value = "publicKey") publicKey: String? = null
    ): Deferred<CreateAccountResponse>

    companion object

    /**
     * Serialized under the content and time keys; both are private, so app code only builds and
     * sends this object.
     */
    class Settings(
        @SerializedName("content")
        private val content: String,
        @SerializedName("time")
        private val time: String
    )

    /**
     * One consent, written with a consentType string and a Boolean status.
     */
    class ConsentEntry(
        @SerializedName("consentType") private val type: String,
        @SerializedName("status") private val status: Boolean
    )

    /**
     * Has a no-argument constructor, so Gson keeps the initial values. success and origin stay
     * null, and accountReset stays false, when their keys are absent.
     */
    class CreateAccountResponse {
        @SerializedName("success")
        var success: String? = null
        @SerializedName("origin")
        var origin: String? = null
        @SerializedName("accountReset")
        var accountReset: Boolean = false
    }
}
