/*
 * An Application subclass that opens the private SharedPreferences file "ads" into static fields
 * at startup. It then starts OneSignal with an app id read from that file and initializes Fresco
 * with Java transcoding and native code disabled. The static helpers read and write this file
 * using the key constants declared here, so they work only after onCreate() has set prefs and
 * prefsEditor. attachBaseContext installs MultiDex before onCreate() runs.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImageTranscoderType;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.onesignal.OneSignal;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class RemoteConfig extends MultiDexApplication
{
    /**
     * Both fields are null until onCreate(); any static get or put before then throws
     * NullPointerException.
     */
    public static SharedPreferences prefs;
    public static SharedPreferences.Editor prefsEditor;
    public static  Charset charset =  StandardCharsets.UTF_8;
    public static String firebaseStatusKey = "FirebaseStatus";
    public static String myHostKey = "myhost";
    public static String myPathKey = "mypath";
    public static String funnyKey = "funny";
    public static String hotHostKey = "hothost";
    public static String hotPathKey = "hotpath";
    public static String photoFrameKey = "photo_frame";
    public static String videoEffectKey = "video_effect";
    public static String name1Key = "name1";
    public static String name2Key = "name2";
    public static String myDomainKey = "mydomain";
    public static String myFestivalKey = "myfestival";
    public static int nativeAdInterval = 10;
    public static int nativeAdPosition = 7;
    public static String admobBannerKey = "ADMOB_BANNER";
    public static String admobBannerStatusKey = "ADMOB_BANNER_STATUS";
    public static String admobNativeKey = "ADMOB_NATIVE";
    public static String admobNativeViewKey = "ADMOB_NATIVE_VIEW";
    public static String admobNativePosKey = "ADMOB_NATIVE_POS";
    public static String admobNativeListStatusKey = "ADMOB_NATIVE_List_STATUS";
    public static String admobNativeStatusKey = "ADMOB_NATIVE_STATUS";
    public static String admobInterstitialKey = "ADMOB_INTRESTIAL";
    public static String admobInterstitialStatusKey = "ADMOB_INTRESTIAL_STATUS";
    public static String admobAppOpenKey = "ADMOB_App_Open";
    public static String admobAppOpenStatusKey = "ADMOB_App_Open_Status";
    public static String oneSignalKey = "ONESIGNAL";
    public static String privacyAcceptKey = "PRIVACT_ACCEPT";
    public static String shareTextKey = "SHARE_TEXT";
    public static String admobStatusKey = "AdmobStatus";
    public static String adClickKey = "ADClick";
    public static String moreAppKey = "MOREAPP";
    public static String privacyKey = "PRIVACY";
    public static String appLinkKey = "APPLINK";
    public static int counter = 0;

    @Override
    public void onCreate()
    {
        super.onCreate();

        prefs = getApplicationContext().getSharedPreferences("ads", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();

        // The first level sets logcat output to VERBOSE; the second, NONE, turns off on-screen log
        // alerts.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
        OneSignal.initWithContext(this);

        // Uses the default string in this call when the ONESIGNAL key has never been stored.
        OneSignal.setAppId(prefs.getString(RemoteConfig.oneSignalKey, "YOUR_ONESIGNAL_APP_ID"));

        Context context = getApplicationContext();
        ImagePipelineConfig.Builder builder = ImagePipelineConfig.newBuilder(getApplicationContext());

        // Buffer memory chunks and the Java transcoder, together with setNativeCodeDisabled(true)
        // below, keep Fresco from needing its native libraries.
        builder.setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY);
        builder.setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER);

        Fresco.initialize(context, builder.experiment().setNativeCodeDisabled(true).build());

    }

    public static Boolean getBooleanPref(String key)
    {
        // A missing key reads as true, so every status flag counts as on until it is stored as
        // false.
        return prefs.getBoolean(key, true);
    }

    public static String getStringPref(String key)
    {
        // A missing key reads as an empty string.
        return prefs.getString(key, "");
    }

    public static String getStringPrefOrOne(String key)
    {
        // A missing key reads as "1" instead of an empty string.
        return prefs.getString(key, "1");
    }

    public static void putBooleanPref(String key, boolean value) {
        // This writes through the single shared editor; commit() blocks until the file is written.
        prefsEditor.putBoolean(key, value);
        prefsEditor.commit();
        prefsEditor.apply();
    }

    public static void putStringPref(String key, String value) {
        prefsEditor.putString(key, value);
        prefsEditor.commit();
        prefsEditor.apply();
    }

    @Override
    public void attachBaseContext(Context base)
    {
        super.attachBaseContext(base);
        // MultiDex.install runs as soon as the base context is attached, so classes in secondary
        // dex files can load before onCreate().
        MultiDex.install(this);
    }
}
