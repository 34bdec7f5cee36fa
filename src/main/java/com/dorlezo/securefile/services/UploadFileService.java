package com.dorlezo.securefile.services;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Url;
import retrofit2.Call;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Retrofit interface for a multipart upload to a URL supplied at call time rather than a fixed
 * path.
 */
public interface UploadFileService {

    /**
     * Perform the upload in call
     * @param url                 upload url
     * @param requestBodyFormData Map of the form-data parts of the upload
     * @param partFile            File part of the upload post data
     * @return Call object ready to perform the upload api call
     */
    @Multipart
    @POST
    Call<ResponseBody> createCall(@Url String url, @PartMap Map<String, RequestBody> requestBodyFormData,
                                  @Part MultipartBody.Part partFile);
}
