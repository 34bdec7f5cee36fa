/*
 * Declares a user-authorized call that sends a list of domains and gets back icons; each icon is
 * tied to one domain.
 */
package com.dorlezo.server.api.endpoints.icons

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.Response
import com.google.gson.annotations.SerializedName

interface GetIconService {
    suspend fun execute(userAuthorization: Authorization.User, request: Request): Response<Data>

    /**
     * The icons known for the domains.
     */
    data class Request(
        @SerializedName("domains") val domains: List<String>
    )

    data class Data(
        @SerializedName("icons") val icons: List<Icon>
    ) {
        // backgroundColor and url are both nullable, so readers must handle an icon that carries
        // only its domain.
        data class Icon(
            @SerializedName("domain") val domain: String,
            @SerializedName("backgroundColor") val backgroundColor: String? = null,
            @SerializedName("url") val url: String? = null
        )
    }
}
