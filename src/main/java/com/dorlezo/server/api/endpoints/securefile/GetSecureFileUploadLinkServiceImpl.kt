/*
 * Requests an upload link for a secure file from the API on behalf of a user. The class keeps the
 * API client, app authorization and time source fixed at construction, while each call to execute
 * supplies the user authorization and the request. execute pairs the endpoint path with a map from
 * error codes to exception constructors. It hands these, with a clock from the time source, to the
 * client and returns the client's Response unchanged.
 */
package com.dorlezo.server.api.endpoints.securefile

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoApiExceptionFactory
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.securefile.exceptions.DeletedSecureFileException
import com.dorlezo.server.api.endpoints.securefile.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.securefile.exceptions.HardQuotaExceededException
import com.dorlezo.server.api.endpoints.securefile.exceptions.InternalErrorException
import com.dorlezo.server.api.endpoints.securefile.exceptions.InvalidContentLengthException
import com.dorlezo.server.api.endpoints.securefile.exceptions.MaxContentLengthExceededException
import com.dorlezo.server.api.endpoints.securefile.exceptions.SoftQuotaExceededException
import com.dorlezo.server.api.endpoints.securefile.exceptions.TooManyVersionsException

class GetSecureFileUploadLinkServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : GetUploadLinkService {
    /**
     * The error map is rebuilt on every call and no state is kept between calls, so one instance
     * works for any user authorization passed in.
     */
    override suspend fun execute(
        userAuthorization: Authorization.User,
        request: GetUploadLinkService.Request
    ): Response<GetUploadLinkService.Data> {
        val path = "securefile/GetUploadLink"
        // Maps each error code this endpoint can return to the constructor of its exception. Each
        // constructor must fit DorlezoApiExceptionFactory, or this map will not compile.
        val errorMap = mapOf<String, DorlezoApiExceptionFactory>(
            "deleted_secure_file" to ::DeletedSecureFileException,
            "hard_quota_exceeded" to ::HardQuotaExceededException,
            "invalid_content_length" to ::InvalidContentLengthException,
            "max_content_length_exceeded" to ::MaxContentLengthExceededException,
            "soft_quota_exceeded" to ::SoftQuotaExceededException,
            "too_many_versions" to ::TooManyVersionsException,
            "endpoint_disabled" to ::EndpointDisabledException,
            "internal_error" to ::InternalErrorException
        )
        // time.getClock() is read on each call rather than at construction, so the client gets
        // whatever clock the time source returns at that moment. Both authorizations travel
        // together: the app one from the constructor, the user one from this call.
        return client.execute(
            path = path, request = request,
            responseClass = GetUploadLinkService.Data::class.java,
            exceptions = errorMap, clock = time.getClock(),
            appAuthorization = appAuthorization,
            userAuthorization = userAuthorization
        )
    }
}
