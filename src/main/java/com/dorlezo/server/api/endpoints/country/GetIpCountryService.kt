/*
 * Declares a suspending call that returns a Response of the country data below.
 */
package com.dorlezo.server.api.endpoints.country

import com.dorlezo.server.api.Response
import com.google.gson.annotations.SerializedName

interface GetIpCountryService {

    suspend fun execute(): Response<Data>

    /**
     * Gson fills these fields from the JSON keys "country", "isUS" and "isEu", matched
     * case-sensitively.
     */
    data class Data(
        @SerializedName("country")
        val country: String,

        @SerializedName("isUS")
        val isUS: Boolean,

        @SerializedName("isEu")
        val isEu: Boolean,

        )
}
