/*
 * Implements the upload-link call by handing the request to the shared API client for the
 * passwordchanger/GetDumpUploadLink path. It passes both the app authorization held by the
 * instance and the caller's user authorization, plus the clock from the injected time source. A
 * map from server error codes to exception constructors goes along with the call, together with
 * the Data class that Response<Data> is built from.
 */
package com.dorlezo.server.api.endpoints.passwordchanger

import com.dorlezo.server.api.endpoints.passwordchanger.GetDumpUploadLinkService.Request
import com.dorlezo.server.api.endpoints.passwordchanger.GetDumpUploadLinkService.Data
import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.passwordchanger.exceptions.FailedToCreateDumpUploadLinkException
import com.dorlezo.server.api.endpoints.passwordchanger.exceptions.ProvidedDumpFilenameIsInvalidException
import com.dorlezo.server.api.endpoints.passwordchanger.exceptions.UserNotAllowedToCreateDumpException

class GetDumpUploadLinkServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime,
) : GetDumpUploadLinkService {

    companion object {
        /**
         * Relative path given to client.execute on every call.
         */
        private const val PATH = "passwordchanger/GetDumpUploadLink"
    }

    override suspend fun execute(
        userAuthorization: Authorization.User,
        request: Request
    ): Response<Data> {
        // Keys are error code strings and values are constructor references, so no exception
        // object is built unless its code is used. The map is rebuilt on each call.
        val errorsInterpreters = mapOf(
            "failed_to_create_dump_upload_link" to ::FailedToCreateDumpUploadLinkException,
            "provided_dump_filename_is_invalid" to ::ProvidedDumpFilenameIsInvalidException,
            "user_not_allowed_to_create_dump" to ::UserNotAllowedToCreateDumpException
        )

        // Arguments go in this order: path, request body, Data class for the response type, error
        // map, clock, app authorization, then user authorization.
        return client.execute(
            PATH,
            request,
            Data::class.java,
            errorsInterpreters,
            time.getClock(),
            appAuthorization,
            userAuthorization
        )
    }
}
