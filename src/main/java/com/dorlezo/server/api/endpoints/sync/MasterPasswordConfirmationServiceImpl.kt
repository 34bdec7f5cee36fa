/*
 * Calls the sync/ConfirmMasterPasswordChangeDone endpoint through the shared API client, sending
 * no request body and expecting no typed result, while passing both the app's and the user's
 * credentials.
 */
package com.dorlezo.server.api.endpoints.sync

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.sync.exceptions.DeviceNotFoundException
import com.dorlezo.server.api.endpoints.sync.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.sync.exceptions.InternalErrorException

class MasterPasswordConfirmationServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : ConfirmMasterPasswordChangeDoneService {

    /**
     * Every call also passes the clock from time along with the app and user authorizations.
     */
    override suspend fun execute(userAuthorization: Authorization.User): Response<Unit> {
        return client.execute(
            "sync/ConfirmMasterPasswordChangeDone",
            Unit,
            Unit::class.java,
            mapOf(
                "device_not_found" to ::DeviceNotFoundException,
                "endpoint_disabled" to ::EndpointDisabledException,
                "internal_error" to ::InternalErrorException
            ),
            time.getClock(),
            appAuthorization,
            userAuthorization
        )
    }
}
