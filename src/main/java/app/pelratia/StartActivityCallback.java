package app.pelratia;

import android.app.Activity;
import android.content.Intent;

// Starts the pending screen once the shown ad reports back.
public class StartActivityCallback extends f.h.a.c.a.l_2 {

    public final Intent intent;
    public final Activity activity;

    public StartActivityCallback(Intent intent, Activity activity) {

        this.intent = intent;
        this.activity = activity;
    }

    @Override
    public void a() {
        // Clearing first means the next launch goes straight to the screen.
        PelraTia.appOpenAd = null;
        // Request code 31 must match the one PelraTia uses.
        activity.startActivityForResult(intent,31);
    }

    /**
     * c leaves appOpenAd set and starts nothing.
     */
    @Override
    public void c() {
    }

    @Override
    public void b(f.h.a.c.a.a adError) {
        PelraTia.appOpenAd = null;
        activity.startActivityForResult(intent,31);
    }
}
