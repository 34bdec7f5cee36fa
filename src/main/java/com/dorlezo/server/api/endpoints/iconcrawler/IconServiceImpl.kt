package com.dorlezo.server.api.endpoints.iconcrawler

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response

class IconServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime,
) : IconService {
    /**
     * Only app authorization is sent, with no extra headers; the clock comes from the injected
     * DorlezoTime on each call.
     */
    override suspend fun execute(request: IconService.Request): Response<IconService.Data> = client.execute(
        path = "iconcrawler/GetIcons",
        request = request,
        responseClass = IconService.Data::class.java,
        exceptions = emptyMap(),
        clock = time.getClock(),
        appAuthorization = appAuthorization
    )
}
