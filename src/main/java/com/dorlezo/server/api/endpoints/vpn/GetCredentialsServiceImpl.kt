/*
 * Implements the credentials lookup by handing all work to the shared API client. It passes the
 * endpoint path, the request, the expected Data class and a table that maps error codes to
 * exception constructors. The app authorization and time source are fixed when the service is
 * built, while the user authorization comes with each call.
 */
package com.dorlezo.server.api.endpoints.vpn

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.vpn.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.vpn.exceptions.InternalErrorException
import com.dorlezo.server.api.endpoints.vpn.exceptions.UserAlreadyHaveActiveVpnSubscriptionException
import com.dorlezo.server.api.endpoints.vpn.exceptions.UserAlreadyHasAnAccountException
import com.dorlezo.server.api.endpoints.vpn.exceptions.UserAlreadyHasAnAccountForProviderException
import com.dorlezo.server.api.endpoints.vpn.exceptions.UserDoesntHaveVpnCapabilityException

/**
 * time.getClock() is called again on every execute, so the clock is never cached in this service.
 */
class GetCredentialsServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : GetCredentialsService {
    /**
     * Each map key is an error code string, paired with a constructor reference to the vpn-package
     * exception for that code; the map is rebuilt on every call.
     */
    override suspend fun execute(
        userAuthorization: Authorization.User,
        request: GetCredentialsService.Request
    ): Response<GetCredentialsService.Data> = client.execute(
        "vpn/GetCredentials",
        request,
        GetCredentialsService.Data::class.java,
        mapOf(
            "user_already_has_an_account" to ::UserAlreadyHasAnAccountException,
            "user_already_has_an_account_for_provider" to ::UserAlreadyHasAnAccountForProviderException,
            "user_already_have_active_vpn_subscription" to ::UserAlreadyHaveActiveVpnSubscriptionException,
            "user_doesnt_have_vpn_capability" to ::UserDoesntHaveVpnCapabilityException,
            "endpoint_disabled" to ::EndpointDisabledException,
            "internal_error" to ::InternalErrorException,
        ),
        time.getClock(),
        appAuthorization,
        userAuthorization
    )
}
