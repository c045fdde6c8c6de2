package app.api;

import app.settings.RemoteConfig;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's Retrofit client for the template API; its base is the stored host and path from the
 * settings, so it is built when a call is made.
 */
public class ApiClient {

    /**
     * A new Retrofit instance is built on every call, so changed settings apply at once. Retrofit
     * rejects a base URL that does not end in a slash.
     */
    public static Retrofit getClient() {
        return new Retrofit.Builder()
                .baseUrl(RemoteConfig.getStringPref(RemoteConfig.myHostKey) + RemoteConfig.getStringPref(RemoteConfig.myPathKey))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
