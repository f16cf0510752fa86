/*
 * Collects form fields as plain-text UTF-8 parts keyed by name for a Retrofit @PartMap, in the
 * order they were added; addParameter chains, and bulider returns the live map.
 */
package com.zalronix.kaoyantkt.http;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Builds the parts of a multipart request (@PartMap).
 */
public class HttpParameterBuilder {
    private Map<String, RequestBody> mParams = new LinkedHashMap<>();

    public static HttpParameterBuilder newBuilder() {
        return new HttpParameterBuilder();
    }

    public HttpParameterBuilder addParameter(String key, Object value) {
        // String.valueOf turns null into the text "null". Repeating a key replaces the earlier
        // part but keeps its original position in the LinkedHashMap.
        mParams.put(key, RequestBody.create(MediaType.parse("text/plain; charset=utf-8"), String.valueOf(value)));
        return this;
    }

    public Map<String, RequestBody> bulider() {
        return mParams;
    }
}
