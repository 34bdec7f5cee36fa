/*
 * Declares the contract for reporting A/B experiment selections made offline: a caller passes a
 * user authorization and a Request, and gets back a Response with no payload. SerializedName sets
 * the JSON field names, so property names such as date differ from their wire names.
 */
package com.dorlezo.server.api.endpoints.abtesting

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.time.InstantEpochSecond
import com.google.gson.annotations.SerializedName

interface AbTestingOfflineExperimentReportingService {

    suspend fun execute(userAuthorization: Authorization.User, request: Request): Response<Unit>

    /**
     * @property abTests list of experiments to be reported
     */
    data class Request(
        @SerializedName("abtestingDeviceKey")
        val deviceKey: String? = null,
        @SerializedName("abtests")
        val abTests: List<AbTest>? = null
    ) {
        // One selection: experiment name, chosen variant, and when it was chosen as epoch seconds.
        data class AbTest(
            @SerializedName("name")
            val name: String,
            @SerializedName("variant")
            val variant: String,
            @SerializedName("selectionDateUnix")
            val date: InstantEpochSecond
        )
    }
}
