// Stand-in for Firebase Realtime Database: the database URL is the app's string resource "firebase_database_url".
package com.google.firebase.database;

import android.app.ActivityThread;
import android.app.Application;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    final String url;

    private FirebaseDatabase(String url) {
        this.url = url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            Application app = ActivityThread.currentApplication();
            int id = app.getResources().getIdentifier("firebase_database_url", "string", app.getPackageName());
            // No such resource gives id 0, so getString throws NotFoundException; Firebase throws
            // DatabaseException.
            instance = new FirebaseDatabase(app.getString(id));
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }
}
