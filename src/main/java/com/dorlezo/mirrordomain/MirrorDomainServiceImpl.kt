/*
 * Fetches mirror-domain data through two Retrofit service interfaces. asyncGetDownloadLink posts
 * login and uki as form fields and unwraps the DownloadLink from the response. asyncGetData issues
 * a GET to a caller-given URL and returns the parsed domain map. The two calls share no state.
 */
package com.dorlezo.mirrordomain

import com.dorlezo.util.coroutines.async
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.Deferred
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

internal class MirrorDomainServiceImpl private constructor(private val service: PublicListInfoService,
                                                           private val fileService: DownloadFileService) : MirrorDomainService {

    override fun asyncGetDownloadLink(login: String, uki: String): Deferred<DownloadLink> = async {
        val response = service.callAsync(login, uki).await()
        // A null code also fails this test, so a missing code throws just like code 500.
        if (response.code == 200) {
            // A 200 response with no content is treated as a failure, so the result is never null.
            response.content ?: throw IllegalStateException("result == null $response")
        } else {
            throw IllegalStateException("query response $response")
        }
    }

    override fun asyncGetData(login: String, uki: String, url: String): Deferred<Map<String, DomainInfo>> = async {
        val response = fileService.createCall(url).await()
        // A body without domains yields an empty map rather than null.
        response.domains ?: mapOf()
    }

    internal interface PublicListInfoService {

        @FormUrlEncoded
        @POST("/1/mirror/getPublicList")
        fun callAsync(@Field("login") login: String, @Field("uki") uki: String): Deferred<Response>

        /**
         * Every field is nullable because Gson leaves fields that are absent from the JSON as
         * null.
         */
        data class Response(
            @SerializedName("code") val code: Int?,
            @SerializedName("message") val message: String?,
            @SerializedName("content") val content: DownloadLink?
        )
    }

    interface DownloadFileService {
        @GET
        fun createCall(@Url url: String?): Deferred<DomainInformationResponse>

        data class DomainInformationResponse(
            @SerializedName("domains") val domains: Map<String, DomainInfo>?
        )
    }

    companion object
}
