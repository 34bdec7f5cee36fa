/*
 * Declares the contract for fetching password changer bundles by name over a given channel on a
 * user's behalf. A Request of names and a channel goes in, and a Response wrapping Data comes back
 * with a list of bundles and a list of missing bundle names as strings. The SerializedName
 * annotations fix the JSON field names Gson uses.
 */
package com.dorlezo.server.api.endpoints.passwordchanger

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.Response
import com.google.gson.annotations.SerializedName

interface GetBundlesService {
    suspend fun execute(userAuthorization: Authorization.User, request: Request): Response<Data>

    data class Request(
        @SerializedName("names")
        val names: List<String>,
        @SerializedName("channel")
        val channel: PasswordChangerChannel)

    data class Data(
        @SerializedName("bundles")
        val bundles: List<Bundle>,
        @SerializedName("missingBundles")
        val missingBundles: List<String>) {
        data class Bundle(
            @SerializedName("signature")
            val signature: String,
            @SerializedName("name")
        val name: String,
            @SerializedName("aesKeyEncrypted")
            val aesKeyEncrypted: String,
            @SerializedName("s3Location")
            val s3Location: String)
    }
}
