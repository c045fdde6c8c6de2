package app.pelratia;

import android.view.View;
import android.view.ViewGroup;

/**
 * On a load failure both containers are hidden, and their child views stay attached. The activity
 * argument is not kept.
 */
public class HideContainersListener extends f.h.a.c.a.c_2 {
    public final ViewGroup topContainer;
    public final ViewGroup bottomContainer;

    public HideContainersListener(AppBaseActivity activity, ViewGroup topContainer, ViewGroup bottomContainer) {
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
    }

    @Override
    public void c(f.h.a.c.a.m_2 loadAdError) {
        topContainer.setVisibility(View.GONE);
        bottomContainer.setVisibility(View.GONE);
    }
}
