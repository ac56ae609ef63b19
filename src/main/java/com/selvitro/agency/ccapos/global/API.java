/*
 * Sends JSON request bodies by HTTP POST to one fixed servlet URL, through a single static
 * AsyncHttpClient shared by every caller. postMethod turns the JSONObject into UTF-8 bytes and
 * posts them as application/json. The reply goes asynchronously to the caller's
 * JsonHttpResponseHandler. Afterwards postMethod adds two default headers to the shared client.
 */
package com.selvitro.agency.ccapos.global;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.entity.ByteArrayEntity;
import cz.msebera.android.httpclient.entity.ContentType;
import cz.msebera.android.httpclient.message.BasicHeader;

import java.io.UnsupportedEncodingException;
import java.util.Objects;

import org.json.JSONObject;

public class API {

    public static final String BASE_URL = "http://127.0.0.1:8080/CBKL_AGENCY_API.1.0.0/AgencyServlet";


    private static final int HTTPSPORT = 8080;
    private static final int HTTPPORT = 8080;
    /**
     * One client instance for the whole app, with the HTTP and HTTPS ports both set to 8080.
     */
    private static AsyncHttpClient client = new AsyncHttpClient(false, HTTPPORT, HTTPSPORT);

    public static void postMethod(JSONObject json, Context context, JsonHttpResponseHandler jsonHttpResponseHandler){

        // Returns at once; the handler receives the response or failure later.
        client.post(context, BASE_URL, getContentType(json),ContentType.APPLICATION_JSON.toString(), jsonHttpResponseHandler);
        // addHeader stores the header on the shared static client, so it stays in place for
        // requests made after this call by any caller.
        client.addHeader("Content-Type","application/json");
        client.addHeader("x-message-type","0");
    }

    private static ByteArrayEntity getContentType(JSONObject json){
        ByteArrayEntity entity = null;
        try {
            // UTF-8 encoding sends any non-ASCII characters in the JSON text as multi-byte
            // sequences.
            entity = new ByteArrayEntity(json.toString().getBytes("UTF-8"));
        } catch (UnsupportedEncodingException unsupportedEncodingException) {
        }
        // requireNonNull throws if the encoding step left entity null.
        Objects.requireNonNull(entity).setContentType(new BasicHeader("Content-Type", "application/json"));
        return entity;
    }
}
