package com.lorrelix.mvvideostatus.namevideo.Retrofit;

import app.util.AppData;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * This is the same setup as the festival client, with AppData.name1 as the base URL, read when the
 * call is made. Every call builds a new client and replaces the retrofit field.
 */
public class APIClientData {
    public static Retrofit retrofit = null;

    public static UserService getInterface() {
        OkHttpClient.Builder Client = new OkHttpClient.Builder();
        Client.readTimeout(60, TimeUnit.SECONDS);
        Client.connectTimeout(60, TimeUnit.SECONDS);
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(AppData.name1);
        // responses are parsed with Gson
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.client(Client.build());
        retrofit = builder.build();
        return retrofit.create(UserService.class);
    }
}
