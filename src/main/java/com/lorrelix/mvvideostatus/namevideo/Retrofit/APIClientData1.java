/*
 * Builds a Retrofit service for the namevideo UserService against a base URL the caller passes,
 * with 60-second read and connect timeouts and Gson parsing. Each call creates a new OkHttpClient
 * and Retrofit and overwrites the static retrofit field, which then holds the latest instance.
 */
package com.lorrelix.mvvideostatus.namevideo.Retrofit;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIClientData1 {
    public static Retrofit retrofit = null;

    /**
     * baseUrl must be an absolute URL ending in "/", or Retrofit's baseUrl throws.
     */
    public static UserService getInterface(String baseUrl) {
        OkHttpClient.Builder Client = new OkHttpClient.Builder();
        Client.readTimeout(60, TimeUnit.SECONDS);
        Client.connectTimeout(60, TimeUnit.SECONDS);
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(baseUrl);
        // responses are parsed with Gson
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.client(Client.build());
        retrofit = builder.build();
        return retrofit.create(UserService.class);
    }
}
