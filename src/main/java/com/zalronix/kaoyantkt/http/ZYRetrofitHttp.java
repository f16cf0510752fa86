/*
 * Delegates to ZYRetrofitUtils.newInstence, sharing its client, converters and api override.
 */
package com.zalronix.kaoyantkt.http;

import retrofit2.Retrofit;

public class ZYRetrofitHttp {

    public static Retrofit newInstence(String baseUrl) {
        return ZYRetrofitUtils.newInstence(baseUrl);
    }
}
