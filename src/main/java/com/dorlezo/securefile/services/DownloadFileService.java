package com.dorlezo.securefile.services;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import kotlinx.coroutines.Deferred;

import okhttp3.ResponseBody;

public interface DownloadFileService {

    /**
     * Used to download file from url
     * @param url URL of file to download
     * @return Deferred response body giving access to the file stream
     */
    @GET
    @Streaming
    Deferred<ResponseBody> executeAsync(@Url String url);
}
