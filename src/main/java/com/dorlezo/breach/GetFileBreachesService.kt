/*
 * A Retrofit call that GETs a full URL and reads its "breaches" array as the main endpoint's
 * breach records.
 */
package com.dorlezo.breach

import com.dorlezo.server.api.endpoints.breaches.GetBreachesService
import com.google.gson.annotations.SerializedName
import retrofit2.http.GET
import retrofit2.http.Url

interface GetFileBreachesService {
    @GET
    suspend fun execute(@Url url: String): Response

    data class Response(@SerializedName("breaches") val breaches: List<GetBreachesService.Data.LatestBreache>)
}
