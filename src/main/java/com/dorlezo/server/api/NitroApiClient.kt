package com.dorlezo.server.api

import com.dorlezo.network.ServerUrlOverride
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Call

/**
 * The client of the endpoints that single sign-on (Nitro) serves; same calls as [DorlezoApiClient].
 */
@Singleton
class NitroApiClient(baseUrl: () -> String, callFactory: Call.Factory) : DorlezoApiClient(baseUrl, callFactory) {
    @Inject
    constructor(callFactory: Call.Factory) : this({ ServerUrlOverride().serverUrl }, callFactory)
}
