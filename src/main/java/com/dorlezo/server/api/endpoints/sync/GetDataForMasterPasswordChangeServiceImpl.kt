/*
 * Asks the server's sync endpoint for the data needed to change a user's master password, through
 * the shared API client. Each call passes the user's authorization, the fixed app authorization
 * and the clock from the injected time source, and the reply is read as the service's Data type.
 */
package com.dorlezo.server.api.endpoints.sync

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.sync.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.sync.exceptions.InternalErrorException
import com.dorlezo.server.api.endpoints.sync.exceptions.NoSharingKeysException
import com.dorlezo.server.api.endpoints.sync.exceptions.NothingToUpdateException

/**
 * The client, app authorization and time source are set once and reused on every call.
 */
class GetDataForMasterPasswordChangeServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) :
    MasterPasswordDownloadService {
    /**
     * The request is Unit, which carries no fields of its own. Each of the four server error codes
     * is mapped to the constructor of a matching exception.
     */
    override suspend fun execute(userAuthorization: Authorization.User): Response<MasterPasswordDownloadService.Data> =
        client.execute(
            path = "sync/GetDataForMasterPasswordChange",
            request = Unit,
            responseClass = MasterPasswordDownloadService.Data::class.java,
            exceptions = mapOf(
                "nothing_to_update" to ::NothingToUpdateException,
                "no_sharing_keys" to ::NoSharingKeysException,
                "endpoint_disabled" to ::EndpointDisabledException,
                "internal_error" to ::InternalErrorException
            ),
            clock = time.getClock(),
            appAuthorization = appAuthorization,
            userAuthorization = userAuthorization
        )
}
