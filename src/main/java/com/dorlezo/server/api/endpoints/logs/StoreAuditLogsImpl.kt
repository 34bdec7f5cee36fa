/*
 * Implements StoreAuditLogs by handing each request to NitroApiClient under the
 * "logs/StoreAuditLogs" path. Each call builds an error-code-to-exception map and takes a clock
 * from DorlezoTime. It then passes both, with the app and user authorizations, to the client and
 * returns the client's result unchanged.
 */
package com.dorlezo.server.api.endpoints.logs

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.NitroApiClient
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.logs.exceptions.ClientIdentifierNotFoundException
import com.dorlezo.server.api.endpoints.logs.exceptions.ClientSessionNotParsedException
import com.dorlezo.server.api.endpoints.logs.exceptions.ClientStateinNotFoundException
import com.dorlezo.server.api.endpoints.logs.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.logs.exceptions.InternalErrorException
import com.dorlezo.server.api.endpoints.logs.exceptions.SecureContentNotParsedException
import com.dorlezo.server.api.endpoints.logs.exceptions.TunnelUuidNotFoundException

/**
 * Holds the client, the app authorization sent with every call, and the time source; all three are
 * read-only properties.
 */
public class StoreAuditLogsImpl(
  val client: NitroApiClient, val appAuthorization: Authorization.App, val time: DorlezoTime
) : StoreAuditLogs {
   override suspend fun execute(userAuthorization: Authorization.User, request: StoreAuditLogs.Request): Response<StoreAuditLogs.Data> {
    // Each key is an error-code string paired with the constructor reference of its exception
    // class, and the map is rebuilt on every call.
    val exceptionFactories = mapOf(
          "client_identifier_not_found" to ::ClientIdentifierNotFoundException,"client_session_not_parsed" to ::ClientSessionNotParsedException,"client_statein_not_found" to ::ClientStateinNotFoundException,"secure_content_not_parsed" to ::SecureContentNotParsedException,"tunnel_uuid_not_found" to ::TunnelUuidNotFoundException,"endpoint_disabled" to ::EndpointDisabledException,"internal_error" to ::InternalErrorException)
    // Read on each call rather than kept in a field.
    val clock = time.getClock()
    // Passes the Java class of Data as the expected result type.
    return client.execute(
      "logs/StoreAuditLogs", request, StoreAuditLogs.Data::class.java, exceptionFactories, clock,
      appAuthorization, userAuthorization
    )
  }

}
