// Stand-in for Firebase Realtime Database: a path; each listener fetches <database url>/<path>.json once over HTTP.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, path.isEmpty() ? pathString : path + "/" + pathString);
    }

    /**
     * The data is fetched once. Firebase keeps the listener attached and calls onDataChange again
     * on every later change.
     */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        fetch(listener);
        return listener;
    }

    private void fetch(ValueEventListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Object value;
            try {
                value = toJava(new JSONTokener(get(database.url + "/" + path + ".json")).nextValue());
            } catch (IOException | JSONException e) {
                DatabaseError error = new DatabaseError(e.toString());
                main.post(() -> listener.onCancelled(error));
                return;
            }
            DataSnapshot snapshot = new DataSnapshot(value);
            main.post(() -> listener.onDataChange(snapshot));
        }, "firebase-database").start();
    }

    private static String get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try {
            int code = connection.getResponseCode();
            if (code < 200 || code > 299) {
                throw new IOException("HTTP " + code + " from " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }

    private static Object toJava(Object json) throws JSONException {
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            HashMap<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, toJava(object.get(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            ArrayList<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(toJava(array.get(i)));
            }
            return list;
        }
        if (json instanceof Number) {
            if (json instanceof Integer || json instanceof Long) return ((Number) json).longValue();
            double d = ((Number) json).doubleValue();
            return d == Math.rint(d) && Math.abs(d) < 9.2e18 ? (Object) (long) d : (Object) d;
        }
        return json == JSONObject.NULL ? null : json;
    }
}
