/*
 * Verifies a Play Store receipt for a user by sending the request to the
 * "payments/VerifyPlaystoreReceipt" path through the shared API client. The client gets the
 * response class to decode into and a table that pairs error codes with exception constructors,
 * and returns a Response of Data.
 */
package com.dorlezo.server.api.endpoints.payments

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.payments.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.payments.exceptions.InternalErrorException
import com.dorlezo.server.api.endpoints.payments.exceptions.InvalidPlanException
import com.dorlezo.server.api.endpoints.payments.exceptions.InvalidReceiptException
import com.dorlezo.server.api.endpoints.payments.exceptions.NoPlanDetailsException
import com.dorlezo.server.api.endpoints.payments.exceptions.NoPlanException
import com.dorlezo.server.api.endpoints.payments.exceptions.NoReceiptItemException
import com.dorlezo.server.api.endpoints.payments.exceptions.PurchaseTokenDoesNotMatchUserIdException

/**
 * The app authorization, client and time source are fixed for each instance, so one instance can
 * serve many users, while the user authorization arrives with each call.
 */
class VerifyPlaystoreReceiptServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : VerifyPlaystoreReceiptService {
    /**
     * Sends both app and user authorization with the request. A fresh clock is taken from time on
     * every call rather than stored, and the error table holds eight codes.
     */
    override suspend fun execute(
        userAuthorization: Authorization.User,
        request: VerifyPlaystoreReceiptService.Request
    ): Response<VerifyPlaystoreReceiptService.Data> = client.execute(
        path = "payments/VerifyPlaystoreReceipt",
        request = request,
        responseClass = VerifyPlaystoreReceiptService.Data::class.java,
        exceptions = mapOf(
            "invalid_plan" to ::InvalidPlanException,
            "invalid_receipt" to ::InvalidReceiptException,
            "no_plan" to ::NoPlanException,
            "no_plan_details" to ::NoPlanDetailsException,
            "purchase_token_does_not_match_user_id" to ::PurchaseTokenDoesNotMatchUserIdException,
            "endpoint_disabled" to ::EndpointDisabledException,
            "internal_error" to ::InternalErrorException,
            "no_receipt_item" to ::NoReceiptItemException
        ),
        clock = time.getClock(),
        appAuthorization = appAuthorization,
        userAuthorization = userAuthorization
    )
}
