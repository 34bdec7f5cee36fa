package com.dorlezo.dagger.singleton;

import com.dorlezo.breach.BreachService;
import com.dorlezo.breach.BreachServiceImpl;
import com.dorlezo.breach.GetFileBreachesService;
import com.dorlezo.server.api.endpoints.breaches.GetBreachesService;
import com.dorlezo.session.SessionManager;
import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import kotlinx.coroutines.Dispatchers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The breach service: the breaches that the server lists, and the breach files that it names by
 * their whole URL.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class BreachModule {

    @Provides
    static BreachService provideBreachService(Gson gson, GetBreachesService getBreachesService,
            GetFileBreachesService getFileBreachesService, SessionManager sessionManager) {
        return new BreachServiceImpl(gson, getBreachesService, getFileBreachesService, Dispatchers.getIO(), sessionManager);
    }

    @Provides
    static GetFileBreachesService provideGetFileBreachesService(OkHttpClient okHttpClient, Gson gson) {
        // Each file is fetched by its whole URL, so the base URL is never called.
        return new Retrofit.Builder().baseUrl("https://localhost/").client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson)).build()
                .create(GetFileBreachesService.class);
    }
}
