/*
 * Fetches the remote time through the shared client on the time/GetRemoteTime route, sending Unit
 * as the request and an empty error-code map.
 */
package com.dorlezo.server.api.endpoints.time

import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.Response

class GetRemoteTimeServiceImpl(
    val client: DorlezoApiClient
) : GetRemoteTimeService {

    override suspend fun execute(): Response<GetRemoteTimeService.Data> {
        return client.execute(
            "time/GetRemoteTime",
            Unit,
            GetRemoteTimeService.Data::class.java,
            emptyMap()
        )
    }
}
