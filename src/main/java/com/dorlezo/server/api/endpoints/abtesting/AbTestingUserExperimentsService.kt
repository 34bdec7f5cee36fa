/*
 * Describes the call that asks the server to evaluate a user's A/B tests. Request names the tests,
 * Data returns each test's version, variant and selection time, and execute ties them to a user
 * authorization. The SerializedName annotations fix the JSON keys, so renaming a property leaves
 * the wire format unchanged.
 */
package com.dorlezo.server.api.endpoints.abtesting

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.time.InstantEpochSecond
import com.google.gson.annotations.SerializedName

interface AbTestingUserExperimentsService {
    data class Request(
        @SerializedName("abtests")
        val abtests: List<String>
    )

    /**
     * The JSON key is lowercase abtests in both directions, while this property is named abTests.
     */
    data class Data(
        @SerializedName("abtests")
        val abTests: List<AbTest>
    ) {
        data class AbTest(
            @SerializedName("abtestVersion")
            val version: Long,
            @SerializedName("name")
            val name: String,
            @SerializedName("variant")
            val variant: String,
            @SerializedName("selectionDateUnix")
            val date: InstantEpochSecond
        )
    }

    suspend fun execute(
        userAuthorization: Authorization.User,
        request: Request
    ): Response<Data>
}
