/*
 * Hands out one cached ServiceApi and rebuilds it only when the base URL read from the system
 * property differs from the one it was built with. getAPIService is synchronized, so the check,
 * the rebuild and the two static fields it updates stay consistent across threads.
 */
package com.selvitro.agency.ccapos.remote;

import android.util.Log;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the Retrofit service for the agency server. The base URL comes from the system property
 * "agency.baseUrl" (default http://127.0.0.1:8080/) and is read on every call, so a changed
 * setting takes effect on the next request.
 */
public class ApiClient {
    private static final String TAG = "ApiClient";
    private static final String BASE_URL_PROPERTY = "agency.baseUrl";
    private static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";
    private static final int TIMEOUT_SECONDS = 300;

    private static ServiceApi serviceApi;
    private static String currentBaseUrl;

    public static synchronized ServiceApi getAPIService() {
        String baseUrl = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        if (!baseUrl.endsWith("/")) {
            baseUrl = baseUrl + "/";
        }
        if (serviceApi == null || !baseUrl.equals(currentBaseUrl)) {
            Log.e(TAG, "base URL " + baseUrl);
            // Connect, read and write each allow up to 300 seconds.
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .build();
            // With the scalars converter, ServiceApi bodies are plain strings or primitives. The
            // RxJava2 adapter lets its methods return Rx types.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(okHttpClient)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            serviceApi = retrofit.create(ServiceApi.class);
            currentBaseUrl = baseUrl;
        }
        return serviceApi;
    }
}
