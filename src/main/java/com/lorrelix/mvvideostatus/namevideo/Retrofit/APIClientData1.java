package com.lorrelix.mvvideostatus.namevideo.Retrofit;

import java.util.concurrent.TimeUnit;

import l.OkHttpClient;

import n.Retrofit;
import n.g0.a.GsonConverterFactory;

/**
 * The base URL comes from the caller on each call. The static field keeps only the instance built
 * last.
 */
public class APIClientData1 {
    public static Retrofit retrofit = null;

    /**
     * My_api must be an absolute URL ending in "/", or Retrofit's baseUrl throws.
     */
    public static UserService getInterface(String My_api) {
        OkHttpClient.Builder Client = new OkHttpClient.Builder();
        Client.b(60, TimeUnit.SECONDS);
        Client.a(60, TimeUnit.SECONDS);
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(My_api);
        // responses are parsed with Gson
        builder.converterFactories.add(GsonConverterFactory.create());
        builder.client(new OkHttpClient(Client));
        retrofit = builder.build();
        return retrofit.create(UserService.class);
    }
}
