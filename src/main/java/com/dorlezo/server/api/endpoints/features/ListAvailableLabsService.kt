/*
 * Declares a call that takes neither a request body nor a user authorization and returns the list
 * of labs; each lab is a feature name with its display name and display description.
 */
package com.dorlezo.server.api.endpoints.features

import com.dorlezo.server.api.Response
import com.google.gson.annotations.SerializedName

interface ListAvailableLabsService {
    suspend fun execute(): Response<Data>

    /**
     * The experimental features that a user may switch on.
     */
    data class Data(
        @SerializedName("labs") val labs: List<Lab>
    ) {
        data class Lab(
            @SerializedName("featureName") val featureName: String,
            @SerializedName("displayName") val displayName: String,
            @SerializedName("displayDescription") val displayDescription: String
        )
    }
}
