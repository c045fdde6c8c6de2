package app.selvatix;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

public class SelvaTix {

    public SharedPreferences.Editor editor;

    public SharedPreferences preferences;

    @SuppressLint("CommitPrefEdits")
    public SelvaTix(SharedPreferences preferences){
        this.preferences = preferences;
        // One editor is created per instance and kept; its edits persist only after commit or
        // apply.
        this.editor = preferences.edit();
        o.a listener = new o.a<String>() {

        };
        // hand the new instance to the static hook when one is set
        o.b.a<o.a, o.a> hook = o.c.b.a;
        // With no hook set, the listener is built and then dropped.
        if (hook != null) {
            hook.a(listener);
        }
    }

}
