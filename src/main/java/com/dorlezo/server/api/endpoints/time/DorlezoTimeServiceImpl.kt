/*
 * Fetches the remote time by handing the path, a Unit request and the Data class to the shared API
 * client, with no error codes mapped.
 */
package com.dorlezo.server.api.endpoints.time

import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.Response

class DorlezoTimeServiceImpl(val client: DorlezoApiClient) : DorlezoTimeService {

    override suspend fun execute(): Response<DorlezoTimeService.Data> {
        return client.execute(
            path = "time/GetRemoteTime",
            request = Unit,
            responseClass = DorlezoTimeService.Data::class.java,
            exceptions = emptyMap())
    }
}
