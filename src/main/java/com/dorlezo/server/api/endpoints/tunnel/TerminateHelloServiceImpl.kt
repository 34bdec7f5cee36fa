/*
 * Sends a terminate-hello request to the "tunnel/TerminateHello" endpoint through the injected API
 * client, signed with the app authorization and stamped with the injected clock. No response body
 * is expected. The client also receives a table that links each error code string the endpoint may
 * return to the constructor of a matching exception.
 */
package com.dorlezo.server.api.endpoints.tunnel

import com.dorlezo.server.api.endpoints.tunnel.TerminateHelloService.Request
import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.tunnel.exceptions.ClientIdentifierNotFoundException
import com.dorlezo.server.api.endpoints.tunnel.exceptions.ClientSessionKeysNotFoundException
import com.dorlezo.server.api.endpoints.tunnel.exceptions.ClientSessionNotParsedException
import com.dorlezo.server.api.endpoints.tunnel.exceptions.ClientStateinNotFoundException
import com.dorlezo.server.api.endpoints.tunnel.exceptions.SecureContentNotParsedException
import com.dorlezo.server.api.endpoints.tunnel.exceptions.TunnelUuidNotFoundException
import com.dorlezo.server.api.endpoints.tunnel.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.tunnel.exceptions.InternalErrorException

internal class TerminateHelloServiceImpl(
  val client: DorlezoApiClient,
  val appAuthorization: Authorization.App,
  val time: DorlezoTime,
) : TerminateHelloService {

  override suspend fun execute(request: Request): Response<Unit> {
    // The map is rebuilt on each call. Each value is a constructor reference, so exceptions are
    // only created when the client looks up a code.
    val errorCodeMap =
        mapOf(
            "client_identifier_not_found" to ::ClientIdentifierNotFoundException,
            "client_session_keys_not_found" to ::ClientSessionKeysNotFoundException,
            "client_session_not_parsed" to ::ClientSessionNotParsedException,
            "client_statein_not_found" to ::ClientStateinNotFoundException,
            "secure_content_not_parsed" to ::SecureContentNotParsedException,
            "tunnel_uuid_not_found" to ::TunnelUuidNotFoundException,
            "endpoint_disabled" to ::EndpointDisabledException,
            "internal_error" to ::InternalErrorException,
        )
    // Unit::class.java asks for no payload. The clock is read from time on every call rather than
    // once at construction.
    return client.execute("tunnel/TerminateHello", request, Unit::class.java, errorCodeMap, time.getClock(), appAuthorization)
  }
}
