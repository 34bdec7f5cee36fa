package com.dorlezo.server.api

import okhttp3.Call

/**
 * The client of the endpoints that single sign-on (Nitro) serves; same calls as [DorlezoApiClient].
 */
class NitroApiClient(baseUrl: () -> String, callFactory: Call.Factory) : DorlezoApiClient(baseUrl, callFactory)
