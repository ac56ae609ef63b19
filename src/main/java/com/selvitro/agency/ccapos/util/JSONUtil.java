package com.selvitro.agency.ccapos.util;

import org.json.JSONObject;

public class JSONUtil {

    /**
     * The value of key, or fallback when the object is null or has no such key.
     */
    public static String getString(JSONObject object, String key, String fallback) {
        if (object == null || !object.has(key) || object.isNull(key)) {
            return fallback;
        }
        return object.optString(key, fallback);
    }
}
