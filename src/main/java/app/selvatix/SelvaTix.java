/*
 * Static access to the app's default SharedPreferences. init must run first: it builds a map with
 * one SelvaTix entry, which getString and putString then look up. ensureInit throws
 * SelvaTixException while the map is still null.
 */
package app.selvatix;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.HashMap;

public class SelvaTix {

    // The default preferences are kept under the empty name.
    public static HashMap<String, SelvaTix> prefHashMap;

    /**
     * Calling init again replaces the map and its entry with new ones.
     */
    public static void init(Context context) {
        prefHashMap = new HashMap<>();
        // The application context is used so the stored instance does not hold the calling
        // component.
        prefHashMap.put("", new SelvaTix(PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext())));
    }

    /**
     * Guard run at the start of every static accessor; it only checks that init has run.
     */
    public static void ensureInit() {
        if (prefHashMap == null) {
            throw new SelvaTixException();
        }
    }

    public static String getString(String key, String defaultValue) {
        ensureInit();
        return prefHashMap.get("").preferences.getString(key, defaultValue);
    }

    public static void putString(String key, String value) {
        ensureInit();
        // Uses the single editor made in the constructor; commit writes synchronously and blocks
        // until the value is stored.
        prefHashMap.get("").editor.putString(key, value).commit();
    }

    public SharedPreferences.Editor editor;

    public SharedPreferences preferences;

    @SuppressLint("CommitPrefEdits")
    public SelvaTix(SharedPreferences preferences){
        this.preferences = preferences;
        // One editor is kept for the object's lifetime and is committed by putString; the
        // SuppressLint covers calling edit() without committing here.
        this.editor = preferences.edit();
        rx.Observable.OnSubscribe<String> listener = new rx.Observable.OnSubscribe<String>() {
            @Override
            public void call(rx.Subscriber<? super String> subscriber) {
            }
        };
        // The observable is built and then dropped.
        rx.Observable.create(listener);
    }

}
