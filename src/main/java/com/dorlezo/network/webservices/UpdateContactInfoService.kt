/*
 * Retrofit form POST that changes contact details for the account given by login and uki. Retrofit
 * leaves each null optional field out of the form, so a caller sends only the details it changes.
 * The reply carries only a result string.
 */
package com.dorlezo.network.webservices

import com.google.gson.annotations.SerializedName

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import kotlinx.coroutines.Deferred

internal interface UpdateContactInfoService {
    @FormUrlEncoded
    @POST(value = "/1/contactinfos/change")
    fun executeAsync(
        @Field(value = "login") login: String,
        @Field(value = "uki") uki: String,
        @Field(value = "email") email: String? = null,
        @Field(value = "language") language: String? = null,
        @Field(value = "oscountry") osCountry: String? = null,
        @Field(value = "oslanguage") osLanguage: String? = null,
        @Field(value = "phone") phone: String? = null
    ): Deferred<UpdateContactInfoResponse>


    /**
     * result stays null when the reply has no result key.
     */
    internal class UpdateContactInfoResponse {
        @SerializedName("result")
        var result: String? = null
    }
}
