/*
 * Contract for removing a user's authenticator: it takes only user authorization and returns no
 * payload.
 */
package com.dorlezo.server.api.endpoints.authenticator

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.Response

interface UnSetAuthenticatorService {
    suspend fun execute(userAuthorization: Authorization.User): Response<Unit>
}
