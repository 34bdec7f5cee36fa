/*
 * Defines a suspending call that sends domain and type pairs and gets back icons with their
 * colors; the Gson annotations fix each field's JSON key.
 */
package com.dorlezo.server.api.endpoints.iconcrawler

import com.dorlezo.server.api.Response
import com.dorlezo.server.api.time.InstantEpochMilli
import com.google.gson.annotations.SerializedName

interface IconService {
    /**
     * Suspends, so it can only be called from a coroutine or another suspend function.
     */
    suspend fun execute(request: Request): Response<Data>

    data class Request(
        @SerializedName("domainsInfo") val domainsInfo: List<DomainInfo>
    ) {
        data class DomainInfo(
            @SerializedName("domain") val domain: String,
            @SerializedName("type") val type: String,
        )
    }

    data class Data(
        @SerializedName("icons") val icons: List<Icon>
    ) {
        /**
         * Date, type and url are nullable with null defaults, while the three colors and domain
         * are non-null and have none.
         */
        data class Icon(
            @SerializedName("date") val date: InstantEpochMilli? = null,
            @SerializedName("backgroundColor") val backgroundColor: String,
            @SerializedName("fallbackColor") val fallbackColor: String,
            @SerializedName("mainColor") val mainColor: String,
            @SerializedName("domain") val domain: String,
            @SerializedName("type") val type: String? = null,
            @SerializedName("url") val url: String? = null,
        )
    }
}
