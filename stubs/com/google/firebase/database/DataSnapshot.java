// Stand-in for Firebase Realtime Database: the fetched value as plain Java (HashMap, ArrayList, String, Boolean, Long, Double).
package com.google.firebase.database;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public boolean exists() {
        return value != null;
    }

    public Object getValue() {
        return value;
    }
}
