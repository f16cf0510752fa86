/*
 * Gathers key/value pairs into one JSONObject and turns it into a JSON string.
 */
package com.zalronix.kaoyantkt.http;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Collects the request keys; the JSON object goes out as the "req" field.
 */
public class ZYHttpParameters {
    private JSONObject mJson = new JSONObject();

    public void add(String key, Object value) {
        try {
            // Null is stored as JSONObject.NULL, so the key is still sent. A NaN or infinite
            // double makes put throw; the error is printed and the key is left out.
            mJson.put(key, value == null ? JSONObject.NULL : value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getJson() {
        return mJson.toString();
    }

    /**
     * Both this method and getCommonJson ignore this instance and serialize the argument instead.
     */
    public String getJson(ZYHttpParameters parameters) {
        return parameters.getJson();
    }

    public String getCommonJson(ZYHttpParameters parameters) {
        return parameters.getJson();
    }

    /**
     * 考试答案列表里的一项
     */
    public JSONObject getKaoShiJson() {
        // Returns the live object, so later add calls also change what the caller holds.
        return mJson;
    }
}
