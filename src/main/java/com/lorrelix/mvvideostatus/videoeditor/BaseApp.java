/*
 * Application class that, on process start, sets up image loading and subscribes to a "setting"
 * node in Firebase Realtime Database. Each delivery of that node copies URLs, names, ad unit ids
 * and ad switches into RemoteConfig preferences and mirrors several of them into AppData fields.
 * It then fires three network requests: the newest templates, the first page of name videos and
 * the festival list. Results land in shared static state such as videoList, and ActivityStart sets
 * the openAdShown flag. onCreate must set instance before calling fetchSettings, because the
 * missing-node path shows a Toast with it.
 */
package com.lorrelix.mvvideostatus.videoeditor;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;


import com.lorrelix.mvvideostatus.festival_post.Retrofit.APIClientData;
import com.lorrelix.mvvideostatus.festival_post.model.FestivalModel;
import com.lorrelix.mvvideostatus.namevideo.model.ModelVideoResponce;
import com.lorrelix.mvvideostatus.namevideo.model.VideoviewModel;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.JsonObject;
import app.MainApplication;
import app.api.ApiClient;
import app.settings.RemoteConfig;
import app.editor.FestivalCallback;
import app.editor.TemplateListCallback;
import app.api.VideoApiService;
import app.util.AppData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.multidex.MultiDex;

import retrofit2.Call;
import retrofit2.Response;

public class BaseApp extends MainApplication {

    /**
     * Holds the application object, assigned in onCreate; serves as the Context for the Toast in
     * fetchSettings.
     */
    public static BaseApp instance;
    /**
     * Replaced by a new list on every name-video response, so code that kept the previous list
     * reference does not see the new items; left as is when the request fails.
     */
    public static ArrayList<VideoviewModel> videoList = new ArrayList<>();
    public static List<FestivalModel.CategoriesItem> festivalCategories = new ArrayList<>();

    /**
     * 0 until ActivityStart creates the app-open ad manager, then 1 for the rest of the process.
     */
    public static int openAdShown = 0;

    public static int launchCount = 0;

    // Reads the "setting" node and stores its values locally, then starts the video and festival requests
    public static void fetchSettings() {
        Log.w("RobinRobin", "getData()");
        // addValueEventListener keeps the listener attached, so onDataChange runs once with the
        // current node and again on every later change, each time rewriting the preferences and
        // resending the three requests.
        FirebaseDatabase.getInstance().getReference().child("setting").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()) {
                    // The node arrives as a map from child key to value; the casts below take each
                    // key as holding a String or a Boolean, as stored in the database.
                    HashMap<String, Object> settings = (HashMap<String, Object>) dataSnapshot.getValue();


                    String url_funny = (String) settings.get("url_funny");
                    String url_hothost = (String) settings.get("url_hothost");
                    String url_hotpath = (String) settings.get("url_hotpath");
                    String url_myhost = (String) settings.get("url_myhost");
                    String url_mypath = (String) settings.get("url_mypath");
                    String url_photo_frame = (String) settings.get("url_photo_frame");
                    String url_video_effect = (String) settings.get("url_video_effect");

                    String name1 = (String) settings.get("name1");
                    String name2 = (String) settings.get("name2");
                    String mydomain = (String) settings.get("mydomain");
                    String my_festival_api = (String) settings.get("my_festival_api");


                    // Each value is stored in preferences and then read back; the read-back result
                    // is kept in an AppData field only for the host, video effect, photo frame,
                    // both names, domain and festival API, while the path, funny and hot values
                    // live only in preferences.
                    RemoteConfig.putStringPref(RemoteConfig.myHostKey, url_myhost);
                    AppData.myHost = RemoteConfig.getStringPref(RemoteConfig.myHostKey);

                    RemoteConfig.putStringPref(RemoteConfig.myPathKey, url_mypath);
                    RemoteConfig.getStringPref(RemoteConfig.myPathKey);


                    RemoteConfig.putStringPref(RemoteConfig.funnyKey, url_funny);
                    RemoteConfig.getStringPref(RemoteConfig.funnyKey);

                    RemoteConfig.putStringPref(RemoteConfig.hotHostKey, url_hothost);
                    RemoteConfig.getStringPref(RemoteConfig.hotHostKey);

                    RemoteConfig.putStringPref(RemoteConfig.hotPathKey, url_hotpath);
                    RemoteConfig.getStringPref(RemoteConfig.hotPathKey);

                    RemoteConfig.putStringPref(RemoteConfig.videoEffectKey, url_video_effect);
                    AppData.videoEffectUrl = RemoteConfig.getStringPref(RemoteConfig.videoEffectKey);

                    RemoteConfig.putStringPref(RemoteConfig.photoFrameKey, url_photo_frame);
                    AppData.photoFrameUrl = RemoteConfig.getStringPref(RemoteConfig.photoFrameKey);


                    RemoteConfig.putStringPref(RemoteConfig.name1Key, name1);
                    AppData.name1 = RemoteConfig.getStringPref(RemoteConfig.name1Key);

                    RemoteConfig.putStringPref(RemoteConfig.name2Key, name2);
                    AppData.name2 = RemoteConfig.getStringPref(RemoteConfig.name2Key);


                    RemoteConfig.putStringPref(RemoteConfig.myDomainKey, mydomain);
                    AppData.myDomain = RemoteConfig.getStringPref(RemoteConfig.myDomainKey);

                    RemoteConfig.putStringPref(RemoteConfig.myFestivalKey, my_festival_api);
                    AppData.festivalApi = RemoteConfig.getStringPref(RemoteConfig.myFestivalKey);


                    // Ad unit ids and their on/off switches are saved in pairs, one string key and
                    // one boolean key per ad type; the full-ad switch and the native-list switch
                    // have no unit id of their own.
                    boolean monatise_full_ad_status = (Boolean) settings.get("monatise_full_ad_status");
                    String monatise_banner = (String) settings.get("monatise_banner");
                    boolean monatise_banner_status = (Boolean) settings.get("monatise_banner_status");
                    String monatise_native = (String) settings.get("monatise_native");
                    boolean monatise_native_status = (Boolean) settings.get("monatise_native_status");
                    String monatise_intrestial = (String) settings.get("monatise_intrestial");
                    boolean monatise_intrestial_status = (Boolean) settings.get("monatise_intrestial_status");
                    String monatise_openad = (String) settings.get("monatise_openad");
                    boolean monatise_openad_status = (Boolean) settings.get("monatise_openad_status");
                    boolean monatise_native_list_status = (Boolean) settings.get("monatise_native_list_status");
                    String monatise_click = (String) settings.get("monatise_click");

                    Log.w("RobinRobin", "BANNER : under : " + monatise_banner);

                    RemoteConfig.putBooleanPref(RemoteConfig.admobStatusKey, monatise_full_ad_status);
                    RemoteConfig.putStringPref(RemoteConfig.adClickKey, monatise_click);

                    RemoteConfig.putStringPref(RemoteConfig.admobBannerKey, monatise_banner);
                    RemoteConfig.putBooleanPref(RemoteConfig.admobBannerStatusKey, monatise_banner_status);

                    RemoteConfig.putStringPref(RemoteConfig.admobNativeKey, monatise_native);
                    RemoteConfig.putBooleanPref(RemoteConfig.admobNativeStatusKey, monatise_native_status);

                    RemoteConfig.putStringPref(RemoteConfig.admobInterstitialKey, monatise_intrestial);
                    RemoteConfig.putBooleanPref(RemoteConfig.admobInterstitialStatusKey, monatise_intrestial_status);

                    RemoteConfig.putStringPref(RemoteConfig.admobAppOpenKey, monatise_openad);
                    RemoteConfig.putBooleanPref(RemoteConfig.admobAppOpenStatusKey, monatise_openad_status);

                    RemoteConfig.putBooleanPref(RemoteConfig.admobNativeListStatusKey, monatise_native_list_status);


                    String app_privacy = (String) settings.get("app_privacy");
                    String app_moreapp = (String) settings.get("app_moreapp");
                    String app_sharetext = (String) settings.get("app_sharetext");
                    String app_link = (String) settings.get("app_link");
                    String app_onesignal = (String) settings.get("app_onesignal");
                    // Native ad spacing arrives as text; it is stored as text first, and the int
                    // fields in RemoteConfig are then parsed from the stored value.
                    String monatise_native_totalview = (String) settings.get("monatise_native_totalview");
                    String monatise_native_which_pos = (String) settings.get("monatise_native_which_pos");

                    RemoteConfig.putStringPref(RemoteConfig.admobNativeViewKey, monatise_native_totalview);
                    RemoteConfig.putStringPref(RemoteConfig.admobNativePosKey, monatise_native_which_pos);
                    // parseInt throws if the stored text is null or not a whole number, for
                    // example "5" gives 5 but "" fails; such a value keeps the current number, and
                    // the remaining settings and requests still run.
                    try {
                        RemoteConfig.nativeAdInterval = Integer.parseInt(RemoteConfig.getStringPref(RemoteConfig.admobNativeViewKey));
                    } catch (NumberFormatException e) {
                    }
                    try {
                        RemoteConfig.nativeAdPosition = Integer.parseInt(RemoteConfig.getStringPref(RemoteConfig.admobNativePosKey));
                    } catch (NumberFormatException e) {
                    }

                    RemoteConfig.putStringPref(RemoteConfig.oneSignalKey, app_onesignal);
                    RemoteConfig.putStringPref(RemoteConfig.moreAppKey, app_moreapp);
                    RemoteConfig.putStringPref(RemoteConfig.shareTextKey, app_sharetext);
                    RemoteConfig.putStringPref(RemoteConfig.privacyKey, app_privacy);
                    RemoteConfig.putStringPref(RemoteConfig.appLinkKey, app_link);

                    // Marks a successful load; it is written before the requests below are queued,
                    // and reset to an empty string when the node is missing or the read is
                    // cancelled.
                    RemoteConfig.putStringPref(RemoteConfig.firebaseStatusKey, "data");

                    // Requests the "newest" templates; TemplateListCallback receives the result.
                    ApiClient.getClient().create(VideoApiService.class).getTemplates("newest").enqueue(new TemplateListCallback());

                    loadNameVideos();


                    // The festival list goes through a separate Retrofit client, with
                    // FestivalCallback receiving the result.
                    APIClientData.getInterface().getFestival().enqueue(new FestivalCallback());


                } else {
                    // Missing node: clears the status, calls fetchSettings again, which attaches
                    // another listener to the same node, and tells the user through a Toast on the
                    // application context.
                    RemoteConfig.putStringPref(RemoteConfig.firebaseStatusKey, "");
                    fetchSettings();
                    Toast.makeText(instance, "Database Isuue,Check Firebase", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // A cancelled read, such as one refused by database rules, calls fetchSettings to
                // attach a new listener and then clears the status flag.
                fetchSettings();
                RemoteConfig.putStringPref(RemoteConfig.firebaseStatusKey, "");

            }
        });
    }

    /**
     * Asks for page 1 of the "Name Videos" category and, when the response code is "200", fills
     * videoList with the returned items.
     */
    public static void loadNameVideos() {
        JsonObject params = new JsonObject();
        params.addProperty("app", "com.sharestatus.shortvideos.share.status.video");
        params.addProperty("cat", "Name Videos");
        params.addProperty("page", 1);
        try {
            com.lorrelix.mvvideostatus.namevideo.Retrofit.APIClientData
                    .getInterface()
                    .getCatVideo(params)
                    .enqueue(new retrofit2.Callback<ModelVideoResponce>() {

                        @Override
                        public void onResponse(Call<ModelVideoResponce> call, Response<ModelVideoResponce> response) {
                            try {
                                // The list is replaced before the body is checked, so a null body,
                                // a null code or any code other than "200" leaves videoList empty;
                                // for example, a response with code "404" drops the previous
                                // items.
                                videoList = new ArrayList<>();
                                ModelVideoResponce dashBoardResponse = response.body();
                                if (dashBoardResponse == null) return;
                                if (dashBoardResponse.getCode() == null) return;
                                if (dashBoardResponse.getCode().equals("200"))
                                    videoList.addAll(dashBoardResponse.getMsg());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Call<ModelVideoResponce> call, Throwable th) {
                        }
                    });
        } catch (Exception e) {
            // This outer catch covers only exceptions thrown while building the client or queueing
            // the call, not errors delivered later to the callbacks.
            e.printStackTrace();

        }
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs the secondary dex files right after the base context is attached, before
        // onCreate runs and before any class from those files loads.
        MultiDex.install(this);

    }


    @Override
    public void onCreate() {
        super.onCreate();
        this.instance = this;
        // Fresco must be initialised before any of its drawee views are inflated, so it runs here
        // at process start.
        Fresco.initialize(this);
        // Starts the settings subscription; the requests it triggers complete in the background
        // after onCreate returns.
        fetchSettings();
    }





}
