/*
 * Asks passwordchanger/ListActiveDomains for a channel's active domains. It passes both the app
 * authorization and the caller's user authorization, and has the client read the reply as
 * ActiveDomainsService.Data.
 */
package com.dorlezo.server.api.endpoints.passwordchanger

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.passwordchanger.exceptions.ActiveDomainsListNotFoundException

class ActiveDomainsServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : ActiveDomainsService {

    override suspend fun execute(
        userAuthorization: Authorization.User,
        request: ActiveDomainsService.Request
    ): Response<ActiveDomainsService.Data> {
        // Only active_domains_list_not_found is mapped here, to the matching exception
        // constructor; any other error code is left to the client.
        val errorResponseMap =
            mapOf<String, (String?, Throwable?, String, String?) -> ActiveDomainsListNotFoundException>(
                "active_domains_list_not_found" to ::ActiveDomainsListNotFoundException
            )
        // The clock is taken from time on each call and handed to the client with the request.
        val clock = time.getClock()
        return client.execute(
            "passwordchanger/ListActiveDomains",
            request,
            ActiveDomainsService.Data::class.java,
            errorResponseMap,
            clock,
            appAuthorization,
            userAuthorization
        )
    }
}
