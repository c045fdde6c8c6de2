package app.pelratia;

import f.h.a.c.a.r;

/**
 * Holds no reference to the activity, and a() does nothing.
 */
public class AdDismissCallback extends r.a {
    public AdDismissCallback(AppBaseActivity appBaseActivity) {
    }

    @Override
    public void a() {
    }
}
