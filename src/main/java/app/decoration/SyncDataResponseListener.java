package app.decoration;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.lorrelix.mvvideostatus.photoeditor.view.DownloadData_Service;

import org.json.JSONObject;

/**
 * Holds the given service and hands it the catalogue response: the tables are synced from it, or
 * an "ERROR" sync broadcast is sent when the request fails.
 */
public class SyncDataResponseListener implements JSONObjectRequestListener {
    public final DownloadData_Service service;

    public SyncDataResponseListener(DownloadData_Service service) {
        this.service = service;
    }

    @Override
    public void onResponse(JSONObject response) {
        // Both fields are set on the service before the task is started.
        service.serializer = new Gson();
        service.jsonObject = response;
        // SyncDataTask is an inner class, so it is created on this service instance and started at
        // once.
        service.new SyncDataTask().execute();
    }

    @Override
    public void onError(ANError anError) {
        // A failure only sends the broadcast; serializer and jsonObject keep their earlier values.
        DownloadData_Service.sendSyncBroadcast(service, "ERROR");
    }
}
