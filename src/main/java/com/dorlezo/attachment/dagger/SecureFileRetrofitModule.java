package com.dorlezo.attachment.dagger;

import com.dorlezo.securefile.services.DownloadFileService;
import com.dorlezo.securefile.services.UploadFileService;
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The Retrofit services of the secure files' own links: the upload and the download, each called
 * with the whole URL that the server handed out.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class SecureFileRetrofitModule {

    @Provides
    static UploadFileService provideUploadFileService(OkHttpClient okHttpClient) {
        return retrofit(okHttpClient).create(UploadFileService.class);
    }

    @Provides
    static DownloadFileService provideDownloadFileService(OkHttpClient okHttpClient) {
        return retrofit(okHttpClient).create(DownloadFileService.class);
    }

    // Each call names its whole URL, so the base URL is never called.
    private static Retrofit retrofit(OkHttpClient okHttpClient) {
        return new Retrofit.Builder().baseUrl("https://localhost/").client(okHttpClient)
                .addCallAdapterFactory(CoroutineCallAdapterFactory.create()).build();
    }
}
