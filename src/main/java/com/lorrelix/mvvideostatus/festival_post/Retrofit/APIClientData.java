package com.lorrelix.mvvideostatus.festival_post.Retrofit;

import app.util.AppData;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Each call builds a new OkHttp client and Retrofit instance, and the static retrofit field is
 * overwritten with the latest one.
 */
public class APIClientData {

    /**
     * The base URL is the two AppData values joined in this order, read when the call is made.
     * Retrofit's baseUrl rejects a URL that does not end with a slash.
     */
    public static Retrofit retrofit = null;

    public static UserService getInterface() {
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        client.readTimeout(60, TimeUnit.SECONDS);
        client.connectTimeout(60, TimeUnit.SECONDS);
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(AppData.myDomain + AppData.festivalApi);
        // responses are parsed with Gson
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.client(client.build());
        retrofit = builder.build();
        return retrofit.create(UserService.class);
    }
}
