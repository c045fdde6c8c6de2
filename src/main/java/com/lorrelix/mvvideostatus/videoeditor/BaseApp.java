package com.lorrelix.mvvideostatus.videoeditor;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.multidex.MultiDexApplication1;

import com.lorrelix.mvvideostatus.festival_post.Retrofit.APIClientData;
import com.lorrelix.mvvideostatus.festival_post.model.FestivalModel;
import com.lorrelix.mvvideostatus.namevideo.model.ModelVideoResponce;
import com.lorrelix.mvvideostatus.namevideo.model.VideoviewModel;
import com.lorrelix.mvvideostatus.videoeditor.model_pojo.videoinfo;

import f.h.a.c.d.n.p;
import f.h.c.o.b;
import f.h.c.o.c_2;
import f.h.c.o.f_2;
import f.h.c.o.k_2;
import f.h.d.q;
import app.core.common.application.BaseApplication;
import app.core.common.base.prefs.RemoteConfig;
import app.core.common.main.FestivalCallback;
import app.core.common.main.NewestVideosCallback;
import app.core.common.main.api.VideoApiService;
import app.core.common.main.data.AppData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import n.a0;
import n.d_2;

/**
 * Application subclass that records itself in a static field and, at process start, pulls remote
 * settings that fill the shared stores the activities read.
 */
public class BaseApp extends BaseApplication {

    /**
     * Set in onCreate, so it is null before the application is created; the settings callbacks use
     * it as the Toast context.
     */
    public static BaseApp instance;
    /**
     * Replaced with a new empty list at the start of every name-video response, so readers holding
     * the old reference keep stale data.
     */
    public static ArrayList<VideoviewModel> videoList = new ArrayList<>();
    public static List<FestivalModel.CategoriesItem> festivalCategories = new ArrayList<>();

    public static int openAdShown = 0;

    public static int launchCount = 0;

    // Reads the "setting" node and stores its values locally, then starts the video and festival requests
    public static void fetchSettings() {
        Log.w("RobinRobin", "getData()");
        f_2.a().b().b("setting").a(new k_2() {
            @Override
            public void b(b dataSnapshot) {
                // An empty node takes the else branch, which clears the data status so "data" is
                // only stored after a full read.
                if (!dataSnapshot.a_4.l.isEmpty()) {
                    // The unchecked cast assumes the node is a map; a different shape throws here,
                    // before any value is stored.
                    HashMap<String, Object> settings = (HashMap<String, Object>) dataSnapshot.a_4.l.getValue();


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


                    RemoteConfig.setString(RemoteConfig.KEY_MY_HOST, url_myhost);
                    AppData.myHost = RemoteConfig.loadString(RemoteConfig.KEY_MY_HOST);

                    RemoteConfig.setString(RemoteConfig.KEY_MY_PATH, url_mypath);
                    RemoteConfig.loadString(RemoteConfig.KEY_MY_PATH);

                    ArrayList<videoinfo> videoInfoList = AppData.videoInfoList;


                    RemoteConfig.setString(RemoteConfig.KEY_FUNNY_URL, url_funny);
                    RemoteConfig.loadString(RemoteConfig.KEY_FUNNY_URL);

                    RemoteConfig.setString(RemoteConfig.KEY_HOT_HOST, url_hothost);
                    RemoteConfig.loadString(RemoteConfig.KEY_HOT_HOST);

                    RemoteConfig.setString(RemoteConfig.KEY_HOT_PATH, url_hotpath);
                    RemoteConfig.loadString(RemoteConfig.KEY_HOT_PATH);

                    RemoteConfig.setString(RemoteConfig.KEY_VIDEO_EFFECT_URL, url_video_effect);
                    AppData.videoEffectUrl = RemoteConfig.loadString(RemoteConfig.KEY_VIDEO_EFFECT_URL);

                    RemoteConfig.setString(RemoteConfig.KEY_PHOTO_FRAME_URL, url_photo_frame);
                    AppData.photoFrameUrl = RemoteConfig.loadString(RemoteConfig.KEY_PHOTO_FRAME_URL);


                    RemoteConfig.setString(RemoteConfig.KEY_NAME1, name1);
                    AppData.name1 = RemoteConfig.loadString(RemoteConfig.KEY_NAME1);

                    RemoteConfig.setString(RemoteConfig.KEY_NAME2, name2);
                    AppData.name2 = RemoteConfig.loadString(RemoteConfig.KEY_NAME2);


                    RemoteConfig.setString(RemoteConfig.KEY_MY_DOMAIN, mydomain);
                    AppData.myDomain = RemoteConfig.loadString(RemoteConfig.KEY_MY_DOMAIN);

                    RemoteConfig.setString(RemoteConfig.KEY_FESTIVAL_API, my_festival_api);
                    AppData.festivalApi = RemoteConfig.loadString(RemoteConfig.KEY_FESTIVAL_API);


                    // These unboxing casts throw a NullPointerException if the key is missing,
                    // which abandons the rest of the callback, including the requests below.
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

                    RemoteConfig.setBoolean(RemoteConfig.KEY_FULL_AD_STATUS, monatise_full_ad_status);
                    RemoteConfig.setString(RemoteConfig.KEY_CLICK, monatise_click);

                    RemoteConfig.setString(RemoteConfig.KEY_BANNER, monatise_banner);
                    RemoteConfig.setBoolean(RemoteConfig.KEY_BANNER_STATUS, monatise_banner_status);

                    RemoteConfig.setString(RemoteConfig.KEY_NATIVE, monatise_native);
                    RemoteConfig.setBoolean(RemoteConfig.KEY_NATIVE_STATUS, monatise_native_status);

                    RemoteConfig.setString(RemoteConfig.KEY_INTERSTITIAL, monatise_intrestial);
                    RemoteConfig.setBoolean(RemoteConfig.KEY_INTERSTITIAL_STATUS, monatise_intrestial_status);

                    RemoteConfig.setString(RemoteConfig.KEY_OPEN_AD, monatise_openad);
                    RemoteConfig.setBoolean(RemoteConfig.KEY_OPEN_AD_STATUS, monatise_openad_status);

                    RemoteConfig.setBoolean(RemoteConfig.KEY_NATIVE_LIST_STATUS, monatise_native_list_status);


                    String app_privacy = (String) settings.get("app_privacy");
                    String app_moreapp = (String) settings.get("app_moreapp");
                    String app_sharetext = (String) settings.get("app_sharetext");
                    String app_link = (String) settings.get("app_link");
                    String app_onesignal = (String) settings.get("app_onesignal");
                    String monatise_native_totalview = (String) settings.get("monatise_native_totalview");
                    String monatise_native_which_pos = (String) settings.get("monatise_native_which_pos");

                    RemoteConfig.setString(RemoteConfig.KEY_NATIVE_TOTAL_VIEW, monatise_native_totalview);
                    RemoteConfig.setString(RemoteConfig.KEY_NATIVE_WHICH_POS, monatise_native_which_pos);
                    // parseInt throws if the stored text is null or not a whole number, for
                    // example "5" gives 5 but "" fails; a failure here stops the remaining
                    // settings and requests.
                    RemoteConfig.nativeTotalView = Integer.parseInt(RemoteConfig.readString(RemoteConfig.KEY_NATIVE_TOTAL_VIEW));
                    RemoteConfig.nativeWhichPos = Integer.parseInt(RemoteConfig.readString(RemoteConfig.KEY_NATIVE_WHICH_POS));

                    RemoteConfig.setString(RemoteConfig.KEY_ONESIGNAL, app_onesignal);
                    RemoteConfig.setString(RemoteConfig.KEY_MORE_APP, app_moreapp);
                    RemoteConfig.setString(RemoteConfig.KEY_SHARE_TEXT, app_sharetext);
                    RemoteConfig.setString(RemoteConfig.KEY_PRIVACY, app_privacy);
                    RemoteConfig.setString(RemoteConfig.KEY_APP_LINK, app_link);

                    // Marks the settings as loaded; it is written only after every value above has
                    // been stored.
                    RemoteConfig.setString(RemoteConfig.KEY_DATA_STATUS, "data");

                    BaseApp app = instance;

                    // The requests start only after the hosts and API values are stored, since the
                    // callbacks and clients may read them from AppData or RemoteConfig.
                    p.n().b(VideoApiService.class).getVideos("newest").g0(new NewestVideosCallback());

                    loadNameVideos();


                    APIClientData.getInterface().getFestival().g0(new FestivalCallback());


                } else {
                    // The empty status tells later readers that no settings were loaded.
                    RemoteConfig.setString(RemoteConfig.KEY_DATA_STATUS, "");
                    MultiDexApplication1.a();
                    Toast.makeText(instance, "Database Isuue,Check Firebase", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void a(c_2 databaseError) {
                MultiDexApplication1.a();
                RemoteConfig.setString(RemoteConfig.KEY_DATA_STATUS, "");

            }
        });
    }

    /**
     * Requests page 1 of the "Name Videos" category and replaces videoList with the result.
     */
    public static void loadNameVideos() {
        q params = new q();
        params.i("app", "com.sharestatus.shortvideos.share.status.video");
        params.i("cat", "Name Videos");
        params.g("page", 1);
        try {
            com.lorrelix.mvvideostatus.namevideo.Retrofit.APIClientData
                    .getInterface()
                    .getCatVideo(params)
                    .g0(new n.f_2<ModelVideoResponce>() {

                        @Override
                        public void a(d_2<ModelVideoResponce> call, a0<ModelVideoResponce> response) {
                            try {
                                // The list is reset before the checks, so a null body, a missing
                                // code or a code other than "200" leaves it empty rather than
                                // holding older entries.
                                videoList = new ArrayList<>();
                                ModelVideoResponce dashBoardResponse = response.b;
                                if (dashBoardResponse == null) return;
                                if (dashBoardResponse.getCode() == null) return;
                                // The code is compared as the text "200", not as a number.
                                if (dashBoardResponse.getCode().equals("200"))
                                    videoList.addAll(dashBoardResponse.getMsg());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void b(d_2<ModelVideoResponce> call, Throwable th) {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        d.u.a.e(this);

    }


    @Override
    public void onCreate() {
        super.onCreate();
        // This must run before fetchSettings, because its callbacks use instance to show a Toast.
        this.instance = this;
        f.f.c.a.a.b.a(this);
        fetchSettings();
    }





}
