/*
 * Holds process-wide state behind a lazily created singleton and many static fields.
 * fetchVideoFeed sends one JSON POST at a time, gated by shouldFetch, appends parsed videos to
 * resultList and signals a single stored callback. Favourites live in favoriteVideos, matched by
 * video URL, saved as JSON in the default SharedPreferences by toggleFavorite and reloaded by
 * init, so init should run before isFavorite is relied on. Instance methods show and dismiss a
 * custom progress dialog, and requestPermissions asks for storage and camera access.
 */
package app.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.api.VideoApiService;

import com.lorrelix.mvvideostatus.R;
import com.lorrelix.mvvideostatus.videoeditor.model_pojo.videoinfo;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;

import app.api.ApiClient;
import app.settings.RemoteConfig;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.ContentType;
import cz.msebera.android.httpclient.entity.StringEntity;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class AppData {
    /**
     * Set on the first getInstance call and reused after that.
     */
    public static AppData instance;
    /**
     * In-memory favourites, kept in the same order as they are stored in preferences.
     */
    public static ArrayList<videoinfo> favoriteVideos = new ArrayList<>();
    /**
     * Grows with each successful fetch and is never cleared here; fetchVideoFeed returns this same
     * list object.
     */
    public static ArrayList<videoinfo> resultList = new ArrayList<>();
    public static String userId = "";
    public static int retryCount = 0;
    /**
     * Only one waiting caller is remembered, and it is set to null after being notified once.
     */
    public static FetchResultCallback pendingCallback;
    public AlertDialog progressDialog;
    public TextView downloadText;
    public static ArrayList<videoinfo> videoList = new ArrayList<>();
    /**
     * Request gate: cleared just before a request is sent and set back to true only in onSuccess.
     */
    public static boolean shouldFetch = true;
    public static String photoFrameUrl = "";
    public static String name1 = "";
    public static String name2 = "";
    public static String myDomain = "";
    public static String festivalApi = "";
    public static String myHost = "";
    public static String videoEffectUrl = "";
    // Image-selection state that Home resets before opening another screen.
    public static int currentIndex = 0;
    public static ArrayList<String> selectedList = new ArrayList<>();
    public static boolean fromHome = false;

    /**
     * Returns resultList at once, before any response arrives; new items only appear after the
     * callback reports true. It shows a dialog, so it must be called on the UI thread with a live
     * activity.
     */
    public static ArrayList<videoinfo> fetchVideoFeed(final FetchResultCallback callback, final Activity activity) throws JSONException {
        // Stored before the gate check, so a call made while a request is in flight replaces the
        // earlier caller, and the new callback receives that request's result.
        pendingCallback = callback;
        if (shouldFetch) {
            boolean isVpnActive = false;
            // Creates the singleton if needed; getInstance never returns null, so this check never
            // throws.
            Objects.requireNonNull(getInstance());
            // A tunnel-type interface name means a VPN is active
            try {
                Iterator it = Collections.list(NetworkInterface.getNetworkInterfaces()).iterator();
                String name = "";
                while (it.hasNext()) {
                    NetworkInterface networkInterface = (NetworkInterface) it.next();
                    // name keeps the last up interface's name, so a down interface is tested
                    // against that earlier name. For example, with wlan0 up and then tun0 down,
                    // the check on tun0 still sees wlan0 and matches nothing.
                    if (networkInterface.isUp()) {
                        name = networkInterface.getName();
                    }
                    if (name.contains("tun") || name.contains("ppp") || name.contains("pptp")) {
                        isVpnActive = true;
                        break;
                    }
                }
            } catch (SocketException e) {
                e.printStackTrace();
            }

            // When a match is found, nothing is sent and the stored callback stays pending with no
            // result.
            if (!isVpnActive) {
                // Cleared before sending, so a second call made while this request is pending
                // sends nothing more.
                shouldFetch = false;
                VideoApiService apiService = ApiClient.getClient().create(VideoApiService.class);
                final ProgressDialog dialog = new ProgressDialog(activity);
                dialog.setMessage("Loading...");
                // The dialog cannot be dismissed by the user; only the response handler closes it.
                dialog.setCancelable(false);
                dialog.show();
                System.gc();
                final AsyncHttpClient client = new AsyncHttpClient();
                // Response timeout of 50000 ms, that is 50 seconds.
                client.setResponseTimeout(50000);

                SharedPreferences prefs = activity.getSharedPreferences("UserId", Activity.MODE_PRIVATE);
                // These three values come from the private UserId preferences, and each falls back
                // to its default string when its key is missing.
                String userId = prefs.getString("Id", "YOUR_USER_ID");
                String secret = prefs.getString("secret", "YOUR_SECRET");
                String deviceId = prefs.getString("deviceId", "YOUR_DEVICE_ID");

                // The raw preference values are pasted into JSON text, so a value containing a
                // quote makes JSONObject throw. That JSONException leaves this method after
                // shouldFetch is already false and the dialog is already showing.
                StringBuilder body = new StringBuilder();
                body.append("{\"appVersion\":52,\"bn\":\"broker1\",\"client\":\"android\",\"deviceId\":\"");
                body.append(deviceId);
                body.append("\",\"message\":{\"adData\":{\"adsShown\":0,\"firstFeed\":false},\"lang\":\"Hindi\",\"playEvents\":[],\"r\":\"VideoFeed_Prefetch\"},\"passCode\":\"");
                body.append(secret);
                body.append("\",\"resTopic\":\"response/user_YOUR_USER_ID_YOUR_TOPIC_TOKEN\",\"userId\":\"");
                body.append(userId);
                body.append("\"}");
                // Parsing the text and writing it back out checks that the body is valid JSON
                // before it is sent as application/json.
                StringEntity entity = new StringEntity(new JSONObject(body.toString()).toString(), ContentType.APPLICATION_JSON);

                AsyncHttpResponseHandler handler = new TextHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, String responseString) {
                        // The body must be a JSON array of video objects; the items are appended,
                        // so the results of earlier fetches stay and any duplicates are kept.
                        ArrayList<videoinfo> videos = new Gson().fromJson(responseString, new VideoListTypeToken().getType());
                        resultList.addAll(videos);
                        // The next request (more at the end) may go out once this one is in
                        shouldFetch = true;
                        dialog.dismiss();

                        // Notify once and then clear, so a later response cannot reach the same
                        // caller again.
                        if (pendingCallback != null) {
                            pendingCallback.onResult(true);
                            pendingCallback = null;
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable error) {
                        // The failure path closes the dialog and reports false but leaves
                        // shouldFetch false.
                        dialog.dismiss();

                        if (pendingCallback != null) {
                            pendingCallback.onResult(false);
                            pendingCallback = null;
                        }
                        dialog.dismiss();

                        if (pendingCallback != null) {
                            pendingCallback.onResult(false);
                            pendingCallback = null;
                        }
                    }
                };

                // The URL is the host preference followed directly by the path preference, with no
                // separator added, so one of the two values must supply the slash between them.
                client.post(activity, RemoteConfig.getStringPref(RemoteConfig.hotHostKey) + RemoteConfig.getStringPref(RemoteConfig.hotPathKey), entity, "application/json", handler);
            }
        }
        return resultList;
    }

    /**
     * Builds a non-cancelable dialog from the progressdialog layout and keeps its download
     * TextView so callers can update the text while it is shown. The transparent window background
     * leaves only the layout's own drawing visible.
     */
    public void showProgressDialog(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View customView = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.progressdialog, null);
        downloadText = customView.findViewById(R.id.download);
        builder.setView(customView);

        progressDialog = builder.create();
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.show();
    }

    /**
     * Lazily creates the single instance and returns that same object on every later call.
     */
    public static AppData getInstance() {
        if (instance == null) {
            instance = new AppData();
        }
        return instance;
    }

    /**
     * Does nothing once write-storage access is granted; otherwise it asks for the read-storage,
     * write-storage and camera permissions together.
     */
    public static void requestPermissions(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            Dexter.withActivity(activity).withPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA").withListener(new MultiplePermissionsListener() {
                @Override
                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                    // Continuing the request lets the system prompt appear without a custom
                    // explanation first.
                    token.continuePermissionRequest();
                }

                @Override
                public void onPermissionsChecked(MultiplePermissionsReport report) {
                    report.areAllPermissionsGranted();
                }
            }).onSameThread().check();
        }
    }

    /**
     * Matches by video URL. If a match is found, the first match is removed, the list is saved and
     * false is returned; otherwise the video is appended, the list is saved and true is returned.
     * For example, toggling B on [A, B] saves [A] and returns false.
     */
    public boolean toggleFavorite(videoinfo video, Activity activity) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
        Gson serializer = new Gson();
        if (favoriteVideos.size() > 0) {
            for (int i = 0; i < favoriteVideos.size(); i++) {
                if (favoriteVideos.get(i).getVideourl().equals(video.videourl)) {
                    favoriteVideos.remove(i);
                    editor.putString("MyObject", serializer.toJson(favoriteVideos));
                    // commit writes synchronously, so the saved list matches memory when this
                    // returns.
                    editor.commit();
                    return false;
                }
            }
        }
        favoriteVideos.add(video);
        editor.putString("MyObject", serializer.toJson(favoriteVideos));
        editor.commit();
        return true;
    }


    // Loads the favourites back from the prefs key toggleFavorite saves them under
    public static void init(Activity activity) {
        String json = PreferenceManager.getDefaultSharedPreferences(activity).getString("MyObject", null);
        // With no saved key, the in-memory list is left unchanged.
        if (json != null) {
            ArrayList<videoinfo> saved = new Gson().fromJson(json, new VideoListTypeToken().getType());
            // Clearing first means a repeated init replaces the list rather than duplicating its
            // entries.
            favoriteVideos.clear();
            favoriteVideos.addAll(saved);
        }
    }

    /**
     * Safe to call when no dialog was ever shown; any exception thrown while dismissing is printed
     * rather than raised.
     */
    public void dismissProgressDialog() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    /**
     * Linear scan comparing each stored URL with the video's URL; an empty list gives false.
     */
    public boolean isFavorite(videoinfo video) {
        if (favoriteVideos.size() > 0) {
            for (int i = 0; i < favoriteVideos.size(); i++) {
                if (favoriteVideos.get(i).getVideourl().equals(video.videourl)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Receives true after a successful parse and false after an HTTP failure.
     */
    public interface FetchResultCallback {
        void onResult(boolean result);
    }
}
