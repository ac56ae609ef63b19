package com.selvitro.agency.ccapos.remote.ResponseModels;

import com.google.gson.JsonElement;

/**
 * The reply envelope {"status":int,"message":String,"data":{...}}, read by Gson. data stays a
 * JSON element so its toString() is the JSON text.
 */
public class GeneralResponse {
    private int status;
    private String message;
    private JsonElement data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public JsonElement getData() {
        return data;
    }
}
