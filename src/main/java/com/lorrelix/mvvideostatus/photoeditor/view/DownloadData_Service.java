package com.lorrelix.mvvideostatus.photoeditor.view;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lorrelix.mvvideostatus.R;
import com.lorrelix.mvvideostatus.photoeditor.dbHelper.DbHelper;
import com.lorrelix.mvvideostatus.photoeditor.model.Category_Model;
import com.lorrelix.mvvideostatus.photoeditor.model.Frame_Model;
import com.lorrelix.mvvideostatus.photoeditor.model.Sticker_Model;

import f.c.a.e_2;
import f.c.a.f_2;
import f.c.f.c_2;
import f.h.a.c.d.n.p;
import f.h.d.i_2;

import app.decoration.DownloadServiceHolder;
import app.util.AppData;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * IntentService that queues a request to the all-data endpoint; SyncDataTask replaces the local
 * frame and sticker tables with the response.
 */
public class DownloadData_Service extends IntentService {
    public Context context;
    public DbHelper dbHelper;
    public i_2 serializer;
    public JSONObject jsonObject;
    public String baseUrl = AppData.deviceId;

    public DownloadData_Service() {
        super("DownloadData_Service");
    }



    @Override
    public void onHandleIntent(Intent intent) {

        // A null intent is ignored; every call builds a fresh DbHelper and request.
        if (intent != null) {
            context = this;
            dbHelper = new DbHelper(this);
            String url = baseUrl + "/api/all";
            f.c.a.a.c_2 requestBuilder = new f.c.a.a.c_2<>(url);
            requestBuilder.a = e_2.HIGH;
            f.c.a.a jsonObjectRequest = new f.c.a.a<>(requestBuilder);
            DownloadServiceHolder listener = new DownloadServiceHolder(this);
            jsonObjectRequest.d_4 = f_2.JSON_OBJECT;
            jsonObjectRequest.o = listener;
            // Adding request to request queue
            f.c.f.a requestQueue = f.c.f.a.a();
            synchronized (requestQueue.a) {
                try {
                    requestQueue.a.add(jsonObjectRequest);
                } catch (Exception e) {
                    // A failed add is only logged; the request is still numbered and submitted
                    // below.
                    e.printStackTrace();
                }
            }
            try {
                // Each request takes the next number from the queue's counter before it is
                // submitted.
                jsonObjectRequest.c = requestQueue.b.incrementAndGet();
                f.c.b.a executor;
                c_2 runnable;
                // IMMEDIATE requests go to one executor, and every other priority goes to the
                // other.
                if (jsonObjectRequest.a_4 == e_2.IMMEDIATE) {
                    executor = ((f.c.b.c_2) f.c.b.b.a().a).b;
                    runnable = new c_2(jsonObjectRequest);
                } else {
                    executor = ((f.c.b.c_2) f.c.b.b.a().a).a;
                    runnable = new c_2(jsonObjectRequest);
                }
                // The returned future is kept on the request; onHandleIntent returns without
                // waiting for it.
                jsonObjectRequest.l_3 = executor.submit(runnable);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    // Notifies local receivers that the given table has been synced
    public static void sendSyncBroadcast(DownloadData_Service param, String TableName) {
        // Receivers of the "SyncData" action read which table was synced from the "TableName"
        // extra.
        Intent finishedIntent = new Intent("SyncData");
        finishedIntent.putExtra("TableName", TableName);
        LocalBroadcastManager.getInstance(param).sendBroadcast(finishedIntent);
    }

    //Show Toast Message
    public static synchronized void showToast(final Context context, final String txt) {
        // Posted to the main looper because a Toast needs a looper thread, and this may be called
        // from a background thread. Toasts show only when IsLocal is true.
        new android.os.Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (context.getResources().getBoolean(R.bool.IsLocal)) {
                    Toast.makeText(context, txt, Toast.LENGTH_LONG).show();
                }
            }

        });
    }

    public class SyncDataTask extends AsyncTask<JSONObject, Void, Void> {


        @Override
        public void onPreExecute() {
            super.onPreExecute();

        }

        /**
         * Reads from the jsonObject field, not from params.
         */
        @Override
        public Void doInBackground(JSONObject... params) {

            //Category table data
            try {
                // Tables are replaced in order; a JSONException on a later key stops the rest,
                // leaving the earlier tables already replaced.
                List<Category_Model> frameCategoryList = Arrays.asList(serializer.b(jsonObject.getJSONArray("frame_categories").toString(), Category_Model[].class));
                if (frameCategoryList != null) {
                    // Delete runs before insert, so the table holds only rows from this response.
                    dbHelper.DeleteTableData("TblFramesCategory");
                    dbHelper.InsertDataToFramesCategoryTable(frameCategoryList);
                    showToast(context, "TblFramesCategory inserted in db");
                } else {
                    showToast(context, "TblFramesCategory list null");
                }

                List<Category_Model> stickerCategoryList = Arrays.asList(serializer.b(jsonObject.getJSONArray("sticker_categories").toString(), Category_Model[].class));
                if (stickerCategoryList != null) {
                    dbHelper.DeleteTableData("TblStickersCategory");
                    dbHelper.InsertDataToStickersCategoryTable(stickerCategoryList);
                    showToast(context, "TblStickersCategory inserted in db");
                } else {
                    showToast(context, "TblStickersCategory list null");
                }

                List<Sticker_Model> stickerList = Arrays.asList(serializer.b(jsonObject.getJSONArray("stickers").toString(), Sticker_Model[].class));
                if (stickerList != null) {
                    dbHelper.DeleteTableData("TblStickers");
                    dbHelper.InsertDataToStickersTable(stickerList);
                    showToast(context, "TblStickers inserted in db");
                } else {
                    showToast(context, "TblStickers list null");
                }

                List<Frame_Model> frameList = Arrays.asList(serializer.b(jsonObject.getJSONArray("frames").toString(), Frame_Model[].class));
                if (frameList != null) {
                    dbHelper.DeleteTableData("TblFrames");
                    dbHelper.InsertDataToFramesTable(frameList);
                    showToast(context, "TblFrames inserted in db");
                } else {
                    showToast(context, "TblFrames list null");
                }

                showToast(context, "TblGifs list null");
            } catch (JSONException e) {
                e.printStackTrace();
            }


            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Sent once after all tables, even when parsing stopped partway, because
            // doInBackground catches the exception.
            sendSyncBroadcast(DownloadData_Service.this, "TblFrames");
            // yyyyMMddHHmmss gives a 14-digit local-time string, so the stored values sort as text
            // in time order.
            String syncTime= new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
            p.m();
            // Readers must use the key "SyndDateTime" exactly as spelled here.
            SharedPreferences.Editor editor = p.c.get("").a.putString("SyndDateTime", syncTime);
            // With 0 the write is synchronous through commit, and with 1 it is async through
            // apply; any other value leaves the edit unsaved.
            int commitMode = p.b_3;
            if (commitMode == 0) {
                editor.commit();
            } else if (commitMode == 1) {
                editor.apply();
            }
        }
    }
}
