package app.pelratia;

import android.view.View;
import android.widget.LinearLayout;

public class AdContainerCallback extends f.h.a.c.a.c_2 {

        public final LinearLayout container;

        public AdContainerCallback(LinearLayout container) {
            this.container = container;
        }

        @Override
        public void e() {
            container.setVisibility(View.VISIBLE);
        }

    /**
     * On a load failure the old views are dropped and the container collapses.
     */
    @Override
    public void c(f.h.a.c.a.m_2 loadAdError) {
            container.removeAllViews();
            container.setVisibility(View.GONE);
    }

}
