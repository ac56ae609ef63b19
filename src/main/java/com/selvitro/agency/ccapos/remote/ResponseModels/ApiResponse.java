package com.selvitro.agency.ccapos.remote.ResponseModels;

/**
 * A reply as the callers read it: status code, message and the data as JSON text.
 */
public class ApiResponse {
    private int statusCode;
    private String message;
    private String data;

    public ApiResponse(int statusCode, String message, String data) {
        this.statusCode = statusCode;
        this.message = message;
        this.data = data;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
