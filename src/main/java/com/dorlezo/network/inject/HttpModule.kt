package com.dorlezo.network.inject

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.analytics.AnalyticsApi
import com.dorlezo.server.api.endpoints.time.GetRemoteTimeServiceImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.time.Clock
import javax.inject.Singleton
import okhttp3.Call
import okhttp3.OkHttpClient

/**
 * The HTTP stack: one OkHttp client for all calls, the clock synced with the server, and the
 * analytics endpoint that usage logs are sent to.
 */
@Module
@InstallIn(SingletonComponent::class)
class HttpModule {
    @Provides
    @Singleton
    fun getOkHttpClient(): OkHttpClient = OkHttpClient()

    @Provides
    fun getHttpCallFactory(okHttpClient: OkHttpClient): Call.Factory = okHttpClient

    @Provides
    @Singleton
    fun getDorlezoTime(client: DorlezoApiClient): DorlezoTime =
        DorlezoTime(GetRemoteTimeServiceImpl(client), Clock.systemUTC())

    @Provides
    fun getAnalyticsApi(client: DorlezoApiClient, authorization: Authorization.Analytics, time: DorlezoTime): AnalyticsApi =
        AnalyticsApi(client, authorization, time)
}
