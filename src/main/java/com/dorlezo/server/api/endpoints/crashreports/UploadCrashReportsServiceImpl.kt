/*
 * Uploads a crash report by handing the request to the shared API client for one fixed endpoint.
 * Alongside it, the client receives the app authorization, a clock from the injected time source,
 * and a table mapping server error code strings to exception constructors. The client's result is
 * returned unchanged.
 */
package com.dorlezo.server.api.endpoints.crashreports

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.crashreports.exceptions.EmptyFileException
import com.dorlezo.server.api.endpoints.crashreports.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.crashreports.exceptions.ErrorDuringUploadToS3Exception
import com.dorlezo.server.api.endpoints.crashreports.exceptions.InternalErrorException
import com.dorlezo.server.api.endpoints.crashreports.exceptions.InvalidFileNameException

class UploadCrashReportsServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : UploadCrashReportsService {
    override suspend fun execute(request: UploadCrashReportsService.Request): Response<Unit> {
        // The request object is passed on as it is, with no checks here on the file or the file
        // name.
        val endpoint = "crashReports/UploadCrashReports"
        // Server error codes mapped to the constructors of their exceptions
        val errorMap =
            mapOf(
                "empty_file" to ::EmptyFileException,
                "error_during_upload_to_s3" to ::ErrorDuringUploadToS3Exception,
                "invalid_file_name" to ::InvalidFileNameException,
                "endpoint_disabled" to ::EndpointDisabledException,
                "internal_error" to ::InternalErrorException
            )

        // Unit is passed as the body type to match Response<Unit>, and the clock is fetched from
        // time on every call.
        return client.execute(endpoint, request, Unit::class.java, errorMap, time.getClock(), appAuthorization)
    }
}
