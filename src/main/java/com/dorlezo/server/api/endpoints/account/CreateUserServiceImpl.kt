/*
 * Sends a create-user request to the "account/CreateUser" path through a shared API client and
 * returns its typed result. The service keeps the client, an app authorization and a time source
 * from its constructor. Each call hands these to the client together with the request, the
 * expected result class and a table of error codes.
 */
package com.dorlezo.server.api.endpoints.account

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.account.exceptions.AccountAlreadyExistsException
import com.dorlezo.server.api.endpoints.account.exceptions.DeviceOutdatedException
import com.dorlezo.server.api.endpoints.account.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.account.exceptions.ExpiredVersionException
import com.dorlezo.server.api.endpoints.account.exceptions.InternalErrorException
import com.dorlezo.server.api.endpoints.account.exceptions.InvalidContactEmailException
import com.dorlezo.server.api.endpoints.account.exceptions.MissingContactEmailException
import com.dorlezo.server.api.endpoints.account.exceptions.MissingContactPhoneException
import com.dorlezo.server.api.endpoints.account.exceptions.PhoneValidationFailedException
import com.dorlezo.server.api.endpoints.account.exceptions.SsoBlockedException

/**
 * The three dependencies are read-only properties, and the class keeps no other state between
 * calls.
 */
class CreateUserServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : CreateUserService {
    /**
     * This is a suspending function, so it must be called from a coroutine, and it returns the
     * client's response unchanged.
     */
    override suspend fun execute(request: CreateUserService.Request): Response<CreateAccountResult> {
        // Each map key is an error code for this endpoint, paired with a constructor reference, so
        // supporting a new code means adding a pair here. The clock is fetched from time on every
        // call rather than once at construction.
        return client.execute(
            path = "account/CreateUser",
            request = request,
            responseClass = CreateAccountResult::class.java,
            exceptions = mapOf(
                "sso_blocked" to ::SsoBlockedException,
                "account_already_exists" to ::AccountAlreadyExistsException,
                "device_outdated" to ::DeviceOutdatedException,
                "endpoint_disabled" to ::EndpointDisabledException,
                "expired_version" to ::ExpiredVersionException,
                "internal_error" to ::InternalErrorException,
                "invalid_contact_email" to ::InvalidContactEmailException,
                "missing_contact_email" to ::MissingContactEmailException,
                "missing_contact_phone" to ::MissingContactPhoneException,
                "phone_validation_failed" to ::PhoneValidationFailedException
            ),
            clock = time.getClock(),
            appAuthorization = appAuthorization
        )
    }
}
