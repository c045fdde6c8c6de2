package app.pelratia;

import f.h.a.c.a.r;

/**
 * Holds no reference to the activity, and a() does nothing.
 */
public class AdRefreshCallback extends r.a {

    public AdRefreshCallback(AppBaseActivity appBaseActivity) {
    }

    @Override
    public void a() {
    }

}
