/*
 * Wraps one call to the "vpn/GetCredentials" path as a suspend function that delegates all
 * transport work to the shared API client. The class holds the client, the app's authorization and
 * a time source; each call adds the caller's user authorization, the request and a clock. It also
 * passes a table linking six error-code strings to exception constructors.
 */
package com.dorlezo.server.api.endpoints.vpn

import com.dorlezo.server.api.endpoints.vpn.VpnGetCredentialsService.Request
import com.dorlezo.server.api.endpoints.vpn.VpnGetCredentialsService.Data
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
 * Client for the "vpn/GetCredentials" endpoint, whose successful response body is parsed as
 * Data.
 */
class VpnGetCredentialsServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : VpnGetCredentialsService {
    /**
     * The clock is read from time on every call rather than once at construction. The exceptions
     * map uses exact string keys, so adding a new error code means adding an exact entry here.
     * Being suspend, execute must run inside a coroutine.
     */
    override suspend fun execute(
        userAuthorization: Authorization.User,
        request: Request
    ): Response<Data> = client.execute(
        request = request,
        path = "vpn/GetCredentials",
        responseClass = Data::class.java,
        exceptions = mapOf(
            "user_already_has_an_account" to ::UserAlreadyHasAnAccountException,
            "user_already_has_an_account_for_provider" to ::UserAlreadyHasAnAccountForProviderException,
            "user_already_have_active_vpn_subscription" to ::UserAlreadyHaveActiveVpnSubscriptionException,
            "user_doesnt_have_vpn_capability" to ::UserDoesntHaveVpnCapabilityException,
            "endpoint_disabled" to ::EndpointDisabledException,
            "internal_error" to ::InternalErrorException
        ),
        clock = time.getClock(),
        appAuthorization = appAuthorization,
        userAuthorization = userAuthorization)
}
