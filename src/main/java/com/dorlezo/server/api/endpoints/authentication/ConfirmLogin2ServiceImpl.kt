/*
 * Sends a ConfirmLogin2 request to the authentication/ConfirmLogin2 path through the shared client
 * and returns its Response typed as ConfirmLogin2Service.Data. Along with the request, it hands
 * the client the response class, a clock read from the time source, the app authorization, and a
 * map from error code strings to the factory objects in this package. Each factory takes a
 * message, cause, request id and description, and returns one exception type with the description
 * stored as errorMessage.
 */
package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.NitroApiClient
import com.dorlezo.server.api.Response

/**
 * Keeps no state beyond its three constructor values, which every execute call reuses. The clock
 * is fetched again from time on each call.
 */
class ConfirmLogin2ServiceImpl(val client: NitroApiClient, val appAuthorization: Authorization.App, val time: DorlezoTime) : ConfirmLogin2Service {

    /**
     * The error map is built anew on each call. Adding a code means adding both a factory object
     * and its entry here. In mapOf a repeated key keeps only its last pair, so each code string
     * should appear once.
     */
    override suspend fun execute(
        request: ConfirmLogin2Service.Request
    ): Response<ConfirmLogin2Service.Data> = client.execute(
        path = "authentication/ConfirmLogin2",
        request = request,
        responseClass = ConfirmLogin2Service.Data::class.java,
        // Server error codes mapped to the exception built for each
        exceptions = mapOf(
            "client_identifier_not_found" to ClientIdentifierNotFoundExceptionFactory,
            "client_session_not_parsed" to ClientSessionNotParsedExceptionFactory,
            "client_statein_not_found" to ClientStateinNotFoundExceptionFactory,
            "domain_check_invalid" to DomainCheckInvalidExceptionFactory,
            "domain_configuration_integrity_mismatch" to DomainConfigurationIntegrityMismatchExceptionFactory,
            "domain_configuration_not_found" to DomainConfigurationNotFoundExceptionFactory,
            "domain_configuration_s3_empty" to DomainConfigurationS3EmptyExceptionFactory,
            "domain_does_not_belong_to_team" to DomainDoesNotBelongToTeamExceptionFactory,
            "domain_idp_metadata_not_configured" to DomainIdpMetadataNotConfiguredExceptionFactory,
            "domain_not_bound" to DomainNotBoundExceptionFactory,
            "domain_not_found" to DomainNotFoundExceptionFactory,
            "email_domain_mismatch" to EmailDomainMismatchExceptionFactory,
            "invalid_email_address" to InvalidEmailAddressExceptionFactory,
            "not_a_valid_xml_document" to NotAValidXmlDocumentExceptionFactory,
            "not_proposed_or_accepted" to NotProposedOrAcceptedExceptionFactory,
            "saml_assertion_audience_mismatch" to SamlAssertionAudienceMismatchExceptionFactory,
            "saml_response_invalid" to SamlResponseInvalidExceptionFactory,
            "saml_response_no_user_profile" to SamlResponseNoUserProfileExceptionFactory,
            "secure_content_not_parsed" to SecureContentNotParsedExceptionFactory,
            "team_has_not_enabled_sso" to TeamHasNotEnabledSsoExceptionFactory,
            "tunnel_uuid_not_found" to TunnelUuidNotFoundExceptionFactory,
            "user_does_not_have_sso_status" to UserDoesNotHaveSsoStatusExceptionFactory,
            "endpoint_disabled" to EndpointDisabledExceptionFactory,
            "internal_error" to InternalErrorExceptionFactory
        ),
        clock = time.getClock(),
        appAuthorization = appAuthorization
    )
}
