/*
 * Reports offline experiment selections by handing the request, unchanged, to the shared API
 * client for the "abtesting/ReportOfflineExperiments" path. Along with it goes a map from server
 * error code strings to exception constructors, so each listed code has its own exception type.
 * The call combines the app authorization fixed at construction with the user authorization given
 * per call.
 */
package com.dorlezo.server.api.endpoints.abtesting

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.abtesting.exceptions.AbtestInvalidDeviceKeyException
import com.dorlezo.server.api.endpoints.abtesting.exceptions.AbtestInvalidParametersException
import com.dorlezo.server.api.endpoints.abtesting.exceptions.AbtestNotFoundByNameException
import com.dorlezo.server.api.endpoints.abtesting.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.abtesting.exceptions.InternalErrorException
import com.dorlezo.server.api.endpoints.abtesting.exceptions.InvalidVariantNameException

/**
 * Sends requests with both app and user authorization, and with a clock taken from the shared
 * DorlezoTime.
 */
class AbTestingOfflineExperimentReportingServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : AbTestingOfflineExperimentReportingService {

    /**
     * Because only the user authorization comes per call, one instance can report for many users.
     */
    override suspend fun execute(
        userAuthorization: Authorization.User,
        request: AbTestingOfflineExperimentReportingService.Request
    ): Response<Unit> {
        // Unit::class.java means no response body is expected; the clock is fetched from time on
        // every call rather than kept in a field.
        return client.execute(
            path = "abtesting/ReportOfflineExperiments",
            request = request,
            responseClass = Unit::class.java,
            exceptions = mapOf(
                "abtest_invalid_device_key" to ::AbtestInvalidDeviceKeyException,
                "abtest_invalid_parameters" to ::AbtestInvalidParametersException,
                "abtest_not_found_by_name" to ::AbtestNotFoundByNameException,
                "invalid_variant_name" to ::InvalidVariantNameException,
                "endpoint_disabled" to ::EndpointDisabledException,
                "internal_error" to ::InternalErrorException
            ),
            clock = time.getClock(),
            appAuthorization = appAuthorization,
            userAuthorization = userAuthorization
        )
    }
}
