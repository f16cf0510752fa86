package com.zalronix.kaoyantkt.http;

import com.google.gson.GsonBuilder;
import com.zalronix.kaoyantkt.config.ZYAPINetService;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ZYRetrofitUtils {
    private static final OkHttpClient sClient = new OkHttpClient();

    /**
     * The system property "kaoyantkt.api", when set, replaces scheme, host and port of an http(s)
     * url and keeps its path; the Retrofit calls, the Picasso loads and the service page go through here.
     */
    public static String toApi(String url) {
        String api = System.getProperty("kaoyantkt.api");
        HttpUrl from = HttpUrl.parse(url);
        if (api != null && !api.isEmpty() && from != null) {
            HttpUrl to = HttpUrl.get(api);
            url = from.newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build().toString();
        }
        return url;
    }

    public static Retrofit newInstence(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(toApi(baseUrl))
                .client(sClient)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static ZYAPINetService getAPINetService() {
        return newInstence("https://api.tiku.example/kaoyan/api/").create(ZYAPINetService.class);
    }
}
