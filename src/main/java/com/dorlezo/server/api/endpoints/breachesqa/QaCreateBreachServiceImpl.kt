/*
 * Sends a create-test-breach request to the breaches-qa/CreateTestBreach path through the shared
 * API client, authorized as the app, and returns the typed Data response. The four error codes
 * this endpoint can return are linked to the matching exception classes in the exceptions package.
 */
package com.dorlezo.server.api.endpoints.breachesqa

import com.dorlezo.server.api.endpoints.breachesqa.QaCreateBreachService.Request
import com.dorlezo.server.api.endpoints.breachesqa.QaCreateBreachService.Data
import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.breachesqa.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.breachesqa.exceptions.InternalErrorException
import com.dorlezo.server.api.endpoints.breachesqa.exceptions.InvalidBreachDefinitionJsonException
import com.dorlezo.server.api.endpoints.breachesqa.exceptions.S3FileErrorException

class QaCreateBreachServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : QaCreateBreachService {

    override suspend fun execute(request: Request): Response<Data> {
        // Each key equals the errorCode declared by the exception whose constructor it maps to, so
        // the code and class stay paired. The map is rebuilt on every call.
        val exceptionMap =
            mapOf(
                "invalid_breach_definition_json" to ::InvalidBreachDefinitionJsonException,
                "s3_file_error" to ::S3FileErrorException,
                "endpoint_disabled" to ::EndpointDisabledException,
                "internal_error" to ::InternalErrorException
            )
        // The clock is read from time on each call rather than being kept as a field.
        return client.execute(
            path = "breaches-qa/CreateTestBreach",
            request = request,
            responseClass = Data::class.java,
            exceptions = exceptionMap,
            clock = time.getClock(),
            appAuthorization = appAuthorization
        )
    }
}
