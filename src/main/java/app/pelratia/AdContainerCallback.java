/*
 * Banner listener bound to one LinearLayout: it reveals the container once an ad loads, and on a
 * failed load empties it and collapses it with GONE.
 */
package app.pelratia;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class AdContainerCallback extends AdListener {

        public final LinearLayout container;

        public AdContainerCallback(LinearLayout container) {
            this.container = container;
        }

        @Override
        public void onAdLoaded() {
            container.setVisibility(View.VISIBLE);
        }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
            // Removing all views also drops the failed AdView, leaving nothing behind in the
            // container.
            container.removeAllViews();
            container.setVisibility(View.GONE);
    }

}
