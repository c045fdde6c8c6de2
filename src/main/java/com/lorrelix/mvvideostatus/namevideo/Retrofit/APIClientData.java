package com.lorrelix.mvvideostatus.namevideo.Retrofit;

import app.util.AppData;

import java.util.concurrent.TimeUnit;

import l.OkHttpClient;

import n.Retrofit;
import n.g0.a.GsonConverterFactory;

/**
 * This is the same setup as the festival client, with AppData.appVersion as the base URL. Every
 * call builds a new client and replaces the retrofit field.
 */
public class APIClientData {
    public static Retrofit retrofit = null;
    public static final String My_api = AppData.appVersion;

    public static UserService getInterface() {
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
