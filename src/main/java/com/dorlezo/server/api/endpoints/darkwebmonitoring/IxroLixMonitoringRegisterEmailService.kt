package com.dorlezo.server.api.endpoints.darkwebmonitoring

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.Response
import com.google.gson.annotations.SerializedName

/**
 * Registers e-mail for dark web monitoring.
 */
interface IxroLixMonitoringRegisterEmailService {

    /**
     * Registers e-mail for dark web monitoring.
     *
     * @throws com.dorlezo.server.api.endpoints.darkwebmonitoring.exceptions.EndpointDisabledException the endpoint is disabled
     * @throws com.dorlezo.server.api.endpoints.darkwebmonitoring.exceptions.InternalErrorException the server reported an internal error
     */
    suspend fun execute(
        userAuthorization: Authorization.User,
        request: Request
    ): Response<Data>

    /**
     * Response payload. Both fields are read from the JSON keys "result" and "email", so renaming
     * a property leaves the wire names unchanged.
     */
    data class Data(
        @SerializedName("result")
        val result: String,
        @SerializedName("email")
        val email: String
    )

    /**
     * Request body carrying only the e-mail to register, sent under the JSON key "email".
     */
    data class Request(
        @SerializedName("email")
        val email: String
    )
}
