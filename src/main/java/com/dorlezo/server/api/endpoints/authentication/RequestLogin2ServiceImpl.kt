/*
 * Sends the RequestLogin2 authentication call through a NitroApiClient and returns its typed
 * response. The class holds the client, the app authorization and a time source. On each call,
 * execute builds a table that maps error-code strings to exception constructors. It then passes
 * that table, the request, the endpoint path, the response class, a clock and the authorization to
 * client.execute, and returns that call's result unchanged.
 */
package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.NitroApiClient
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.authentication.exceptions.ClientIdentifierNotFoundException
import com.dorlezo.server.api.endpoints.authentication.exceptions.ClientSessionNotParsedException
import com.dorlezo.server.api.endpoints.authentication.exceptions.ClientStateinNotFoundException
import com.dorlezo.server.api.endpoints.authentication.exceptions.DomainCheckInvalidException
import com.dorlezo.server.api.endpoints.authentication.exceptions.DomainConfigurationIntegrityMismatchException
import com.dorlezo.server.api.endpoints.authentication.exceptions.DomainConfigurationNotFoundException
import com.dorlezo.server.api.endpoints.authentication.exceptions.DomainConfigurationS3EmptyException
import com.dorlezo.server.api.endpoints.authentication.exceptions.DomainDoesNotBelongToTeamException
import com.dorlezo.server.api.endpoints.authentication.exceptions.DomainIdpMetadataNotConfiguredException
import com.dorlezo.server.api.endpoints.authentication.exceptions.DomainNotFoundException
import com.dorlezo.server.api.endpoints.authentication.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.authentication.exceptions.IdpNotFoundException
import com.dorlezo.server.api.endpoints.authentication.exceptions.InternalErrorException
import com.dorlezo.server.api.endpoints.authentication.exceptions.NotMemberException
import com.dorlezo.server.api.endpoints.authentication.exceptions.SecureContentNotParsedException
import com.dorlezo.server.api.endpoints.authentication.exceptions.TeamIsNotUsingNitroException
import com.dorlezo.server.api.endpoints.authentication.exceptions.TeamNotFoundException
import com.dorlezo.server.api.endpoints.authentication.exceptions.TunnelUuidNotFoundException
import com.dorlezo.server.api.endpoints.authentication.exceptions.UserNotFoundException

/**
 * All three dependencies are public vals set once at construction, and every execute call reuses
 * them.
 */
class RequestLogin2ServiceImpl(
    val client: NitroApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : RequestLogin2Service {
    /**
     * Being suspend, this can only be called from a coroutine or another suspend function; the
     * Data type argument matches the responseClass handed to the client below.
     */
    override suspend fun execute(request: RequestLogin2Service.Request): Response<RequestLogin2Service.Data> {
        // The map is rebuilt on each call and holds 19 distinct snake_case codes. Each value is a
        // constructor reference, so no exception object exists until one is invoked. Supporting a
        // new code needs both a new entry here and its import; with mapOf, a repeated key would
        // silently keep only the last pair.
        val exceptionMap = mapOf(
            "client_identifier_not_found" to ::ClientIdentifierNotFoundException,
            "client_session_not_parsed" to ::ClientSessionNotParsedException,
            "client_statein_not_found" to ::ClientStateinNotFoundException,
            "domain_check_invalid" to ::DomainCheckInvalidException,
            "domain_configuration_integrity_mismatch" to ::DomainConfigurationIntegrityMismatchException,
            "domain_configuration_not_found" to ::DomainConfigurationNotFoundException,
            "domain_configuration_s3_empty" to ::DomainConfigurationS3EmptyException,
            "domain_does_not_belong_to_team" to ::DomainDoesNotBelongToTeamException,
            "domain_idp_metadata_not_configured" to ::DomainIdpMetadataNotConfiguredException,
            "domain_not_found" to ::DomainNotFoundException,
            "idp_not_found" to ::IdpNotFoundException,
            "secure_content_not_parsed" to ::SecureContentNotParsedException,
            "team_is_not_using_nitro" to ::TeamIsNotUsingNitroException,
            "team_not_found" to ::TeamNotFoundException,
            "tunnel_uuid_not_found" to ::TunnelUuidNotFoundException,
            "endpoint_disabled" to ::EndpointDisabledException,
            "internal_error" to ::InternalErrorException,
            "not_member" to ::NotMemberException,
            "user_not_found" to ::UserNotFoundException,
        )

        // The clock is fetched through time.getClock() on every request rather than cached. The
        // response class is passed as a Java Class via ::class.java, and the path is given without
        // a leading slash.
        return client.execute(
            path = "authentication/RequestLogin2",
            request = request,
            responseClass = RequestLogin2Service.Data::class.java,
            exceptions = exceptionMap,
            clock = time.getClock(),
            appAuthorization = appAuthorization
        )
    }
}
