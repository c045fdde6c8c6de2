package com.lorrelix.mvvideostatus.festival_post.Retrofit;

import app.util.AppData;

import java.util.concurrent.TimeUnit;

import l.OkHttpClient;

import n.Retrofit;
import n.g0.a.GsonConverterFactory;

/**
 * Each call builds a new OkHttp client and Retrofit instance, and the static retrofit field is
 * overwritten with the latest one.
 */
public class APIClientData {

    /**
     * The base URL is the two AppData values joined in this order. Retrofit's baseUrl rejects a
     * URL that does not end with a slash.
     */
    public static final String My_api = AppData.clientName + AppData.passCode;
    public static Retrofit retrofit = null;

    public static UserService getInterface() {
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        client.b(60, TimeUnit.SECONDS);
        client.a(60, TimeUnit.SECONDS);
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(My_api);
        // responses are parsed with Gson
        builder.converterFactories.add(GsonConverterFactory.create());
        builder.client(new OkHttpClient(client));
        retrofit = builder.build();
        return retrofit.create(UserService.class);
    }
}
