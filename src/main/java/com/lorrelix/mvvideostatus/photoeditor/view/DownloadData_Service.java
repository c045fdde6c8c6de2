/*
 * Fetches one JSON document from the photo-frame base URL and replaces four local database tables
 * with its contents. onHandleIntent sets the shared context and dbHelper fields and issues an
 * asynchronous GET whose result goes to SyncDataResponseListener. SyncDataTask parses the
 * frame_categories, sticker_categories, stickers and frames arrays on a background thread,
 * clearing and refilling the matching table for each in that order. When the task ends it sends a
 * local "SyncData" broadcast and stores a timestamp of the sync.
 */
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

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.google.gson.Gson;

import app.decoration.SyncDataResponseListener;
import app.selvatix.SelvaTix;
import app.util.AppData;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DownloadData_Service extends IntentService {
    public Context context;
    public DbHelper dbHelper;
    /**
     * SyncDataTask.doInBackground reads serializer and jsonObject from these fields rather than
     * from its params, so both must be assigned before the task runs.
     */
    public Gson serializer;
    public JSONObject jsonObject;
    public String baseUrl = AppData.photoFrameUrl;

    public DownloadData_Service() {
        super("DownloadData_Service");
    }



    @Override
    public void onHandleIntent(Intent intent) {

        // A null intent is skipped; context and dbHelper are set only here, so SyncDataTask
        // depends on this having run first.
        if (intent != null) {
            context = this;
            dbHelper = new DbHelper(this);
            String url = baseUrl + "/api/all";
            // getAsJSONObject below returns without waiting, so onHandleIntent finishes before the
            // response is handled.
            SyncDataResponseListener listener = new SyncDataResponseListener(this);
            // The response is handed to the listener, which runs SyncDataTask.
            AndroidNetworking.get(url).setPriority(Priority.HIGH).build().getAsJSONObject(listener);
        }
    }
    // Notifies local receivers that the given table has been synced
    public static void sendSyncBroadcast(DownloadData_Service service, String TableName) {
        // Receivers must register for the "SyncData" action with LocalBroadcastManager, which
        // delivers only inside this app's process; the table name travels in the "TableName"
        // extra.
        Intent finishedIntent = new Intent("SyncData");
        finishedIntent.putExtra("TableName", TableName);
        LocalBroadcastManager.getInstance(service).sendBroadcast(finishedIntent);
    }

    //Show Toast Message
    public static synchronized void showToast(final Context context, final String txt) {
        // Posting to the main looper lets this be called from the task's background thread, since
        // a Toast needs a thread with a looper.
        new android.os.Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Messages appear only when the IsLocal boolean resource is true; otherwise they
                // are dropped.
                if (context.getResources().getBoolean(R.bool.IsLocal)) {
                    Toast.makeText(context, txt, Toast.LENGTH_LONG).show();
                }
            }

        });
    }

    /**
     * As an inner class it reads jsonObject, serializer, dbHelper and context from the enclosing
     * service, so all four must be set before execute.
     */
    public class SyncDataTask extends AsyncTask<JSONObject, Void, Void> {


        @Override
        public void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        public Void doInBackground(JSONObject... params) {

            //Category table data
            try {
                // Each block clears its table just before inserting, so the table is briefly
                // empty; a JSONException from a missing key skips all later blocks, while tables
                // already refilled keep the new data.
                List<Category_Model> frameCategoryList = Arrays.asList(serializer.fromJson(jsonObject.getJSONArray("frame_categories").toString(), Category_Model[].class));
                if (frameCategoryList != null) {
                    dbHelper.DeleteTableData("TblFramesCategory");
                    dbHelper.InsertDataToFramesCategoryTable(frameCategoryList);
                    showToast(context, "TblFramesCategory inserted in db");
                } else {
                    showToast(context, "TblFramesCategory list null");
                }

                List<Category_Model> stickerCategoryList = Arrays.asList(serializer.fromJson(jsonObject.getJSONArray("sticker_categories").toString(), Category_Model[].class));
                if (stickerCategoryList != null) {
                    dbHelper.DeleteTableData("TblStickersCategory");
                    dbHelper.InsertDataToStickersCategoryTable(stickerCategoryList);
                    showToast(context, "TblStickersCategory inserted in db");
                } else {
                    showToast(context, "TblStickersCategory list null");
                }

                List<Sticker_Model> stickerList = Arrays.asList(serializer.fromJson(jsonObject.getJSONArray("stickers").toString(), Sticker_Model[].class));
                if (stickerList != null) {
                    dbHelper.DeleteTableData("TblStickers");
                    dbHelper.InsertDataToStickersTable(stickerList);
                    showToast(context, "TblStickers inserted in db");
                } else {
                    showToast(context, "TblStickers list null");
                }

                List<Frame_Model> frameList = Arrays.asList(serializer.fromJson(jsonObject.getJSONArray("frames").toString(), Frame_Model[].class));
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
            // Runs even after a caught JSONException, so receivers get "TblFrames" whether or not
            // that table was refilled.
            sendSyncBroadcast(DownloadData_Service.this, "TblFrames");
            // Fourteen digits from year through seconds with no separators, in the device's
            // default time zone and locale.
            String syncTime= new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
            SelvaTix.putString("SyndDateTime", syncTime);
        }
    }
}
