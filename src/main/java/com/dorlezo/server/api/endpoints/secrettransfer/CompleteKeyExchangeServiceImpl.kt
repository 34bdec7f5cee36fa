/*
 * Sends a complete-key-exchange request for a secret transfer to the server under app-level
 * authorization, passing transport and error decoding to the API client. Each execute call hands
 * client.execute the endpoint path, the request, the Unit body type, a table of error codes and
 * the current clock, then returns its Response unchanged.
 */
package com.dorlezo.server.api.endpoints.secrettransfer

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.secrettransfer.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.secrettransfer.exceptions.InternalErrorException
import com.dorlezo.server.api.endpoints.secrettransfer.exceptions.InvalidKeyExchangeStatusException
import com.dorlezo.server.api.endpoints.secrettransfer.exceptions.JsonValidationErrorException
import com.dorlezo.server.api.endpoints.secrettransfer.exceptions.MissingSenderKeyException
import com.dorlezo.server.api.endpoints.secrettransfer.exceptions.TransferDoesNotExistsException
import com.dorlezo.server.api.endpoints.secrettransfer.exceptions.TransferExpiredException

/**
 * The client, app credentials and time source come from the caller and are reused on every
 * request; no user authorization is involved in this call.
 */
class CompleteKeyExchangeServiceImpl(val client: DorlezoApiClient,
                                     val appAuthorization: Authorization.App,
                                     val time: DorlezoTime) :
  CompleteKeyExchangeService {

  override suspend fun execute(request: CompleteKeyExchangeService.Request): Response<Unit> {
    // The map keys must match the server's error codes exactly, so a new server error needs both
    // an exception class and an entry here.
    return client.execute(
      "secretTransfer/CompleteKeyExchange",
      request,
      Unit::class.java,
      // Maps server error codes to the exception constructors
      mapOf(
        "invalid_key_exchange_status" to ::InvalidKeyExchangeStatusException,
        "json_validation_error" to ::JsonValidationErrorException,
        "missing_sender_key" to ::MissingSenderKeyException,
        "transfer_does_not_exists" to ::TransferDoesNotExistsException,
        "transfer_expired" to ::TransferExpiredException,
        "endpoint_disabled" to ::EndpointDisabledException,
        "internal_error" to ::InternalErrorException
      ),
      time.getClock(),
      appAuthorization
    )
  }
}
