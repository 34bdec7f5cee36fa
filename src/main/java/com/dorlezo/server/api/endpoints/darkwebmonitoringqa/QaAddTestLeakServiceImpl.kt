/*
 * Implements the test-leak call by handing the request to the shared API client. It passes a fixed
 * endpoint path, a table of known error codes, a clock and the app's authorization. Each execute
 * call builds the error table anew and performs one client request, so nothing is kept between
 * calls beyond the three injected collaborators.
 */
package com.dorlezo.server.api.endpoints.darkwebmonitoringqa

import com.dorlezo.server.api.endpoints.darkwebmonitoringqa.QaAddTestLeakService.Request
import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoApiExceptionFactory
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.darkwebmonitoringqa.exceptions.BreachIsNotAccessibleException
import com.dorlezo.server.api.endpoints.darkwebmonitoringqa.exceptions.BreachNotFoundException
import com.dorlezo.server.api.endpoints.darkwebmonitoringqa.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.darkwebmonitoringqa.exceptions.ExceededStagingFileSizeLimitException
import com.dorlezo.server.api.endpoints.darkwebmonitoringqa.exceptions.InternalErrorException

class QaAddTestLeakServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : QaAddTestLeakService {
    /**
     * Unit::class.java is passed as the response class because the endpoint returns no payload to
     * parse.
     */
    override suspend fun execute(request: Request):
            Response<Unit> {
        // Maps server error codes to the exceptions thrown for them
        val errorTypeConverters: Map<String, DorlezoApiExceptionFactory> =
            mapOf(
                "breach_is_not_accessible" to ::BreachIsNotAccessibleException,
                "breach_not_found" to ::BreachNotFoundException,
                "exceeded_staging_file_size_limit" to ::ExceededStagingFileSizeLimitException,
                "endpoint_disabled" to ::EndpointDisabledException,
                "internal_error" to ::InternalErrorException
            )
        // The clock is read from time on every call rather than once at construction, so each
        // request gets whatever clock time supplies at that moment.
        return client.execute(
            path = "darkwebmonitoring-qa/AddTestLeak",
            request = request,
            responseClass = Unit::class.java,
            exceptions = errorTypeConverters,
            clock = time.getClock(),
            appAuthorization = appAuthorization
        )
    }
}
