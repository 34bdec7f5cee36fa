package com.dorlezo.server.api.endpoints.secrettransfer

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.endpoints.secrettransfer.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.secrettransfer.exceptions.InternalErrorException
import com.dorlezo.server.api.endpoints.secrettransfer.exceptions.JsonValidationErrorException
import com.dorlezo.server.api.endpoints.secrettransfer.exceptions.NoTransferPublicKeyHashException

/**
 * Holds the app credentials used for every call, while the user credentials are passed in per
 * call.
 */
class GetKeyExchangeTransferInfoServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : GetKeyExchangeTransferInfoService {
    /**
     * Sends no body (Unit), so the account is identified only by userAuthorization. Each listed
     * server error code becomes its matching typed exception. The request time comes from the
     * injected DorlezoTime clock.
     */
    override suspend fun execute(
        userAuthorization: Authorization.User
    ) = client.execute(
        path = "secretTransfer/GetKeyExchangeTransferInfo",
        request = Unit,
        responseClass = GetKeyExchangeTransferInfoService.Data::class.java,
        exceptions = mapOf(
            "json_validation_error" to ::JsonValidationErrorException,
            "no_transfer_public_key_hash" to ::NoTransferPublicKeyHashException,
            "endpoint_disabled" to ::EndpointDisabledException,
            "internal_error" to ::InternalErrorException
        ),
        clock = time.getClock(),
        appAuthorization = appAuthorization,
        userAuthorization = userAuthorization
    )
}
