/*
 * Declares the contract for checking a Play Store receipt: a caller passes the user's
 * authorization and a Request, and gets back a Response wrapping Data. The SerializedName
 * annotations fix the JSON field names Gson reads and writes.
 */
package com.dorlezo.server.api.endpoints.payments

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.Response
import com.google.gson.annotations.SerializedName

interface VerifyPlaystoreReceiptService {
    suspend fun execute(
        userAuthorization: Authorization.User,
        request: Request
    ): Response<Data>

    /**
     * planType may be left null, while success must always be given.
     */
    data class Data(
        @SerializedName("planType") val planType: String? = null,
        @SerializedName("success") val success: Boolean
    )

    /**
     * Only receipt and plan must be given when constructing a Request; the other fields default to
     * null.
     */
    data class Request(
        @SerializedName("amount") val amount: String? = null,
        @SerializedName("transactionIdentifier") val transactionIdentifier: String? = null,
        @SerializedName("billingCountry") val billingCountry: String? = null,
        @SerializedName("receipt") val receipt: String,
        @SerializedName("currency") val currency: String? = null,
        @SerializedName("plan") val plan: String
    )
}
