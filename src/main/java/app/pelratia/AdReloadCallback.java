package app.pelratia;

import f.h.a.c.a.r;

/**
 * Holds no reference to the activity, and a() does nothing.
 */
public class AdReloadCallback extends r.a {
    public AdReloadCallback(AppBaseActivity appBaseActivity) {
    }

    @Override
    public void a() {
    }
}
