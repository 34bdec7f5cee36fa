/*
 * Implements GetBundlesService by sending each request to the passwordchanger/GetBundles path
 * through the injected DorlezoApiClient, which returns the Response typed as Data. The instance
 * holds the app authorization and the time source, and each call adds the caller's user
 * authorization and a clock taken from that time source. A map from error code strings to
 * exception constructors is passed along with every call.
 */
package com.dorlezo.server.api.endpoints.passwordchanger

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.passwordchanger.exceptions.BundleNotFoundException
import com.dorlezo.server.api.endpoints.passwordchanger.exceptions.RsaEncryptFailedException
import com.dorlezo.server.api.endpoints.passwordchanger.exceptions.UserNotFoundException

class GetBundlesServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime) : GetBundlesService {

    override suspend fun execute(userAuthorization: Authorization.User,
                                 request: GetBundlesService.Request): Response<GetBundlesService.Data> {
        // The keys are error code strings and each value is a constructor reference, not a built
        // exception. A new error code needs its own entry here, paired with its exception class.
        val exceptions = mapOf(
            "bundle_not_found" to ::BundleNotFoundException,
            "rsa_encrypt_failed" to ::RsaEncryptFailedException,
            "user_not_found" to ::UserNotFoundException)
        // The call carries the app authorization held by this instance and the caller's user
        // authorization together. The clock comes from the injected DorlezoTime rather than being
        // created here.
        return client.execute(
            path = "passwordchanger/GetBundles",
            request = request,
            responseClass = GetBundlesService.Data::class.java,
            exceptions = exceptions,
            clock = time.getClock(),
            appAuthorization = appAuthorization,
            userAuthorization = userAuthorization)
    }
}
