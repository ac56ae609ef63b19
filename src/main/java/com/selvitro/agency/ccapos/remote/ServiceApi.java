/*
 * Retrofit definition of the single server endpoint: a JSON POST whose reply is read as a raw
 * string.
 */
package com.selvitro.agency.ccapos.remote;

import io.reactivex.Single;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ServiceApi {
    @Headers({"Accept:application/json","content-type:application/json"})
    @POST("AGENCY_API/AgencyServlet")
    Single<String> ApiCall3(@Body RequestBody requestBody);
}
