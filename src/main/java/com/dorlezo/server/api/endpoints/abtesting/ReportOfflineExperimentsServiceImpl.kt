/*
 * Reports offline experiment results to the abtesting/ReportOfflineExperiments path through the
 * shared API client, with Unit as the expected response class. The service keeps a client, an app
 * authorization and a time source, and each call combines them with the caller's user
 * authorization and request. Known error code strings are paired with exception constructors and
 * handed to the client.
 */
package com.dorlezo.server.api.endpoints.abtesting

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.endpoints.abtesting.exceptions.AbtestInvalidDeviceKeyException
import com.dorlezo.server.api.endpoints.abtesting.exceptions.AbtestInvalidParametersException
import com.dorlezo.server.api.endpoints.abtesting.exceptions.AbtestNotFoundByNameException
import com.dorlezo.server.api.endpoints.abtesting.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.abtesting.exceptions.InternalErrorException
import com.dorlezo.server.api.endpoints.abtesting.exceptions.InvalidVariantNameException

/**
 * These properties are fixed when the service is built, so every call uses the same client, app
 * authorization and time source.
 */
public class ReportOfflineExperimentsServiceImpl(
    public val client: DorlezoApiClient,
    public val appAuthorization: Authorization.App,
    public val time: DorlezoTime
) : ReportOfflineExperimentsService {
    /**
     * The return type is inferred from client.execute. A clock is read from time on each call
     * rather than stored, and a new error-code map is built each time.
     */
    override suspend fun execute(
        userAuthorization: Authorization.User,
        request: ReportOfflineExperimentsService.Request
    ) = client.execute(
        path = "abtesting/ReportOfflineExperiments",
        request = request,
        responseClass = Unit::class.java,
        exceptions = mapOf(
            "abtest_invalid_device_key" to ::AbtestInvalidDeviceKeyException,
            "abtest_invalid_parameters" to ::AbtestInvalidParametersException,
            "abtest_not_found_by_name" to ::AbtestNotFoundByNameException,
            "invalid_variant_name" to ::InvalidVariantNameException,
            "endpoint_disabled" to ::EndpointDisabledException,
            "internal_error" to ::InternalErrorException,
        ),
        clock = time.getClock(),
        appAuthorization = appAuthorization,
        userAuthorization = userAuthorization
    )
}
