package app.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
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

import d.b.c.g_2;

import f.h.a.c.d.n.p;
import f.h.d.i_2;
import f.j.a.a.f_2;
import f.j.a.a.m_2;

import g.a.a.a.h0.n.h_2;
import g.a.a.a.l0.e_2;
import g.a.a.a.n0.g.j_2;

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
    public static AppData instance;
    public static ArrayList<videoinfo> favoriteVideos = new ArrayList<>();
    public static ArrayList<videoinfo> resultList = new ArrayList<>();
    public static String userId = "";
    public static int retryCount = 0;
    public static FetchResultCallback pendingCallback;
    public g_2 progressDialog;
    public TextView downloadText;
    public static ArrayList<videoinfo> videoList = new ArrayList<>();
    public static boolean shouldFetch = true;
    public static String deviceId = "";
    public static String appVersion = "";
    public static String bridgeName = "";
    public static String clientName = "";
    public static String passCode = "";
    public static String resTopic = "";

    public static ArrayList<videoinfo> fetchVideoFeed(final FetchResultCallback callback, final Activity activity) throws JSONException {
        pendingCallback = callback;
        if (shouldFetch) {
            boolean isVpnActive = false;
            Objects.requireNonNull(getInstance());
            // A tunnel-type interface name means a VPN is active
            try {
                Iterator it = Collections.list(NetworkInterface.getNetworkInterfaces()).iterator();
                String name = "";
                while (it.hasNext()) {
                    NetworkInterface networkInterface = (NetworkInterface) it.next();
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

            if (!isVpnActive) {
                shouldFetch = false;
                VideoApiService apiService = p.n().b(VideoApiService.class);
                final ProgressDialog dialog = new ProgressDialog(activity);
                dialog.setMessage("Loading...");
                dialog.setCancelable(false);
                dialog.show();
                System.gc();
                final f.j.a.a.d_2 client = new f.j.a.a.d_2();
                client.g_4 = 50000;
                g.a.a.a.q0.c_2 params = client.a_4.q0();
                int timeout = client.g_4;
                f.q.a.a.X(params, "HTTP parameters");
                params.a("http.socket.timeout", timeout);

                SharedPreferences prefs = activity.getSharedPreferences("UserId", Activity.MODE_PRIVATE);
                String userId = prefs.getString("Id", "YOUR_USER_ID");
                String secret = prefs.getString("secret", "YOUR_SECRET");
                String deviceId = prefs.getString("deviceId", "YOUR_DEVICE_ID");

                StringBuilder url = new StringBuilder();
                url.append("{\"appVersion\":52,\"bn\":\"broker1\",\"client\":\"android\",\"deviceId\":\"");
                url.append(deviceId);
                url.append("\",\"message\":{\"adData\":{\"adsShown\":0,\"firstFeed\":false},\"lang\":\"Hindi\",\"playEvents\":[],\"r\":\"VideoFeed_Prefetch\"},\"passCode\":\"");
                url.append(secret);
                url.append("\",\"resTopic\":\"response/user_YOUR_USER_ID_YOUR_TOPIC_TOKEN\",\"userId\":\"");
                url.append(userId);
                url.append("\"}");
                g.a.a.a.l0.g_2 entity = new g.a.a.a.l0.g_2(new JSONObject(url.toString()).toString(), e_2.p);

                f_2 handler = new m_2() {
                    @Override
                    public void l(int statusCode, g.a.a.a.e_2[] headers, byte[] responseBody, Throwable error) {
                        m_2.q(responseBody, this.a_4 == null ? "UTF-8" : this.a_4);
                        dialog.dismiss();

                        if (pendingCallback != null) {
                            pendingCallback.onResult(true);
                            pendingCallback = null;
                        }
                        dialog.dismiss();

                        if (pendingCallback != null) {
                            pendingCallback.onResult(true);
                            pendingCallback = null;
                        }
                    }
                };

                j_2 httpClient = client.a_4;
                g.a.a.a.r0.e_2 httpContext = client.b;
                h_2 request = new h_2(URI.create("https://moj-apis.sharechat.com/videoFeed?firstFetch=true").normalize());
                request.s = entity;

                if (handler.c && !handler.d) {
                    throw new IllegalArgumentException("Synchronous ResponseHandler used in AsyncHttpClient. You should create your response handler in a looper thread or use SyncHttpClient instead.");
                }
                if (entity == null || !request.s("Content-Type")) {
                    request.x("Content-Type", "application/json");
                } else {
                    Log.w("AsyncHttpClient", "Passed contentType will be ignored because HttpEntity sets content type", null);
                }
                handler.f_3 = request.v();
                handler.e = request.q;

                f.j.a.a.e_2 clientRunnable = new f.j.a.a.e_2(httpClient, httpContext, request, handler);
                client.h.submit(clientRunnable);

                f.j.a.a.j_2 requestHandle = new f.j.a.a.j_2(clientRunnable);
                List<f.j.a.a.j_2> list;
                synchronized (client.c) {
                    list = client.c.get(activity);
                    if (list == null) {
                        list = Collections.synchronizedList(new LinkedList<f.j.a.a.j_2>());
                        client.c.put(activity, list);
                    }
                }
                list.add(requestHandle);

                // Drop handles whose request is gone, cancelled or finished
                Iterator<f.j.a.a.j_2> handles = list.iterator();
                while (handles.hasNext()) {
                    f.j.a.a.j_2 handle = handles.next();
                    f.j.a.a.e_2 wr = handle.a.get();
                    boolean shouldRemove = wr == null || wr.a();
                    if (!shouldRemove) {
                        f.j.a.a.e_2 current = handle.a.get();
                        shouldRemove = current == null || current.a() || current.s;
                    }
                    if (shouldRemove) {
                        handle.a.clear();
                        handles.remove();
                    }
                }
            }
        }
        return resultList;
    }

    public void showProgressDialog(Activity activity) {
        g_2.a builder = new g_2.a(activity);
        View customView = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.progressdialog, null);
        downloadText = (TextView) customView.findViewById(R.id.download);
        builder.a.m = customView;

        progressDialog = builder.a();
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        progressDialog.show();
    }

    public static AppData getInstance() {
        if (instance == null) {
            instance = new AppData();
        }
        return instance;
    }

    public static void requestPermissions(Activity activity) {
        if (d.j.c.a.a(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
            Dexter.withActivity(activity).withPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA").withListener(new MultiplePermissionsListener() {
                @Override
                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                    token.continuePermissionRequest();
                }

                @Override
                public void onPermissionsChecked(MultiplePermissionsReport report) {
                    report.areAllPermissionsGranted();
                }
            }).onSameThread().check();
        }
    }

    public boolean toggleFavorite(videoinfo video, Activity activity) {
        SharedPreferences.Editor prefs = PreferenceManager.getDefaultSharedPreferences(activity).edit();
        i_2 serializer = new i_2();
        if (favoriteVideos.size() > 0) {
            for (int i = 0; i < favoriteVideos.size(); i++) {
                if (favoriteVideos.get(i).getVideourl().equals(video.videourl)) {
                    favoriteVideos.remove(i);
                    prefs.putString("MyObject", serializer.h(favoriteVideos));
                    prefs.commit();
                    return false;
                }
            }
        }
        favoriteVideos.add(video);
        prefs.putString("MyObject", serializer.h(favoriteVideos));
        prefs.commit();
        return true;
    }


    public void dismissProgressDialog() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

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

    public interface FetchResultCallback {
        void onResult(boolean result);
    }
}
