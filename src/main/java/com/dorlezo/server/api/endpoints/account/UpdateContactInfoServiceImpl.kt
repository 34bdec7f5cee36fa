/*
 * Calls the account/UpdateContactInfo endpoint for a signed-in user and returns the result as a
 * Response<Unit>. The class holds the shared API client, the app authorization and the time
 * source. execute hands these to the client in a single call, together with the caller's user
 * authorization and request, so no call order has to be kept.
 */
package com.dorlezo.server.api.endpoints.account

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.account.exceptions.ContactEmailRequiredException
import com.dorlezo.server.api.endpoints.account.exceptions.ContactPhoneRequiredException
import com.dorlezo.server.api.endpoints.account.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.account.exceptions.InternalErrorException
import com.dorlezo.server.api.endpoints.account.exceptions.InvalidContactEmailException

public class UpdateContactInfoServiceImpl(public val client: DorlezoApiClient, public val appAuthorization: Authorization.App, public val time: DorlezoTime) : UpdateContactInfoService {
    /**
     * Each key in the exceptions map equals the errorCode that its exception class returns, so
     * "invalid_contact_email", for example, maps to a reference to the
     * InvalidContactEmailException constructor. The clock is read again on every call, and the
     * response type is Unit, so success carries no payload.
     */
    public override suspend fun execute(userAuthorization: Authorization.User,
            request: UpdateContactInfoService.Request): Response<Unit> =
            client.execute(
            path = "account/UpdateContactInfo",
            request = request,
            responseClass = Unit::class.java,
            exceptions = mapOf(
                "contact_email_required" to ::ContactEmailRequiredException,
                "contact_phone_required" to ::ContactPhoneRequiredException,
                "endpoint_disabled" to ::EndpointDisabledException,
                "internal_error" to ::InternalErrorException,
                "invalid_contact_email" to ::InvalidContactEmailException
        ),
            clock = time.getClock(),
            appAuthorization = appAuthorization,
            userAuthorization = userAuthorization
        )
}
