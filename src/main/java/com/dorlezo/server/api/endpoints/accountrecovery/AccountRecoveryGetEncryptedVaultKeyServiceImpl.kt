/*
 * Handles the encrypted vault key lookup by handing the request to client.execute at the
 * accountrecovery/GetEncryptedVaultKey path. It asks for the reply as Data and supplies a table
 * that ties each error code string to an exception constructor.
 */
package com.dorlezo.server.api.endpoints.accountrecovery

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.accountrecovery.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.accountrecovery.exceptions.InternalErrorException
import com.dorlezo.server.api.endpoints.accountrecovery.exceptions.InvalidAuthenticationTicketException
import com.dorlezo.server.api.endpoints.accountrecovery.exceptions.NoAccountRecoveryException

/**
 * Keeps only the three constructor values, and execute reads them on each call without changing
 * any.
 */
class AccountRecoveryGetEncryptedVaultKeyServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : AccountRecoveryGetEncryptedVaultKeyService {
    /**
     * The table has four codes. Besides endpoint_disabled and internal_error, it also maps
     * invalid_authentication_ticket and no_account_recovery. How a code missing from the map is
     * handled is up to client.execute.
     */
    override suspend fun execute(request: AccountRecoveryGetEncryptedVaultKeyService.Request): Response<AccountRecoveryGetEncryptedVaultKeyService.Data> =
        client.execute(
            "accountrecovery/GetEncryptedVaultKey",
            request,
            AccountRecoveryGetEncryptedVaultKeyService.Data::class.java,
            mapOf(
                "invalid_authentication_ticket" to ::InvalidAuthenticationTicketException,
                "no_account_recovery" to ::NoAccountRecoveryException,
                "endpoint_disabled" to ::EndpointDisabledException,
                "internal_error" to ::InternalErrorException
            ),
            time.getClock(),
            appAuthorization
        )
}
