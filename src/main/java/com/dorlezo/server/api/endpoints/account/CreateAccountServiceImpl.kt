/*
 * Creates an account by sending the caller's request through a shared API client to the
 * "account/CreateUser" path and asking for the reply as a CreateAccountResult. The client, app
 * authorization and time source are given at construction and passed along on every call, with a
 * table that links server error codes to exception types.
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
 * All three constructor values are public and read-only, and execute reads each of them on every
 * call.
 */
class CreateAccountServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : CreateAccountService {
    /**
     * Being suspend, this can only be called from a coroutine or another suspend function.
     */
    override suspend fun execute(request: CreateAccountService.Request): Response<CreateAccountResult> {
        // Each map value is a constructor reference, so no exception object is built until one is
        // needed, and the clock is fetched again on each call.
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
                "phone_validation_failed" to ::PhoneValidationFailedException,
            ),
            clock = time.getClock(),
            appAuthorization = appAuthorization)
    }
}
