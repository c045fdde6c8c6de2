/*
 * Base activity that starts the Mobile Ads SDK in onCreate and puts ads into caller-supplied
 * containers, each kind gated by RemoteConfig flags. loadNativeAd and loadNativeAdPair build an
 * AdLoader whose load listener destroys the previous ad, keeps the new one in the nativeAd field
 * and binds it through inflateNativeAd or inflateNativeAdList2; NativeAdListener does the same
 * with inflateNativeAdList. The three inflate methods fill the same asset views and differ only in
 * layout and video callback. When a flag is off or a load fails, the containers are hidden with
 * GONE.
 */
package app.pelratia;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.lorrelix.mvvideostatus.R;

import app.settings.RemoteConfig;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.nativead.NativeAd;

import android.app.Activity;
import android.widget.LinearLayout;

import java.util.Arrays;

@SuppressWarnings("deprecation")
public class AppBaseActivity extends AppCompatActivity {
    /**
     * The single native ad this activity holds, shared by loadNativeAd, loadNativeAdPair and
     * NativeAdListener; null until the first load succeeds. Each new ad destroys the one stored
     * here first, so when several containers load, only the latest ad is left undestroyed.
     */
    public NativeAd nativeAd;

    /**
     * Replaces the contents of view with one admob_native_ad layout bound to admobNativeAd. The ad
     * must be a NativeAdView and its media view a MediaView, or the casts throw ClassCastException.
     */
    public static void inflateNativeAd(AppBaseActivity appBaseActivity, final NativeAd admobNativeAd, ViewGroup view) {
        // The target is made visible first, undoing a GONE left by an earlier failed load on the
        // same container.
        view.setVisibility(View.VISIBLE);
        LayoutInflater inflater = LayoutInflater.from(appBaseActivity.getApplicationContext());
        // Inflated with a null parent so the layout starts detached; removeAllViews then addView
        // leave exactly one ad layout in the target, however often this runs.
        @SuppressLint("InflateParams") View adView = inflater.inflate(R.layout.admob_native_ad, null);
        view.removeAllViews();
        view.addView(adView);
        // R.id.uadview must exist in the inflated layout; otherwise findViewById returns null and
        // the next call throws NullPointerException, which the load listeners catch.
        NativeAdView nativeAdView = adView.findViewById(R.id.uadview);
        // Each asset view is registered on the NativeAdView before it is filled, so the getters
        // below return these same child views.
        nativeAdView.setMediaView(nativeAdView.findViewById(R.id.ad_media));
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
        nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
        nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
        nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));
        ((TextView) nativeAdView.getHeadlineView()).setText(admobNativeAd.getHeadline());
        // setMediaContent hands the MediaView the ad's image or video content.
        nativeAdView.getMediaView().setMediaContent(admobNativeAd.getMediaContent());
        // Missing optional assets use INVISIBLE, which keeps their space so the layout does not
        // shift; only the icon uses GONE and collapses its slot. For an ad with a body but no
        // advertiser, the body shows and the advertiser line stays blank in place.
        if (admobNativeAd.getBody() == null) {
            nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getBodyView()).setText(admobNativeAd.getBody());
        }
        if (admobNativeAd.getCallToAction() == null) {
            nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getCallToActionView()).setText(admobNativeAd.getCallToAction());
        }
        // The drawable is set before the icon is made visible, so the icon never appears empty.
        if (admobNativeAd.getIcon() == null) {
            nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(admobNativeAd.getIcon().getDrawable());
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        // getStarRating gives a Double; floatValue converts it for RatingBar, so 4.5 becomes 4.5f.
        if (admobNativeAd.getStarRating() == null) {
            nativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) nativeAdView.getStarRatingView()).setRating(admobNativeAd.getStarRating().floatValue());
            nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (admobNativeAd.getAdvertiser() == null) {
            nativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) nativeAdView.getAdvertiserView()).setText(admobNativeAd.getAdvertiser());
            nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // Called only after every asset view is registered and filled, handing the ad to the view
        // that holds them.
        nativeAdView.setNativeAd(admobNativeAd);
        // The callback is attached only when the controller's hasVideoContent() returns true.
        VideoController videoController = admobNativeAd.getMediaContent().getVideoController();
        if (videoController.hasVideoContent()) {
            videoController.setVideoLifecycleCallbacks(new NativeAdVideoCallback(appBaseActivity));
        }
    }

    /**
     * Same binding as inflateNativeAd, but with the admob_native_ad_list layout and an
     * NativeAdListVideoCallback on the video controller.
     */
    public static void inflateNativeAdList(AppBaseActivity appBaseActivity, final NativeAd admobNativeAd, ViewGroup view) {
        view.setVisibility(View.VISIBLE);
        LayoutInflater inflater = LayoutInflater.from(appBaseActivity.getApplicationContext());
        // Same steps as inflateNativeAd from here on; this layout must use the same R.id names, or
        // binding throws.
        @SuppressLint("InflateParams") View adView = inflater.inflate(R.layout.admob_native_ad_list, null);
        view.removeAllViews();
        view.addView(adView);
        NativeAdView nativeAdView = adView.findViewById(R.id.uadview);
        nativeAdView.setMediaView(nativeAdView.findViewById(R.id.ad_media));
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
        nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
        nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
        nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));
        ((TextView) nativeAdView.getHeadlineView()).setText(admobNativeAd.getHeadline());
        nativeAdView.getMediaView().setMediaContent(admobNativeAd.getMediaContent());
        if (admobNativeAd.getBody() == null) {
            nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getBodyView()).setText(admobNativeAd.getBody());
        }
        if (admobNativeAd.getCallToAction() == null) {
            nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getCallToActionView()).setText(admobNativeAd.getCallToAction());
        }
        if (admobNativeAd.getIcon() == null) {
            nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(admobNativeAd.getIcon().getDrawable());
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        if (admobNativeAd.getStarRating() == null) {
            nativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) nativeAdView.getStarRatingView()).setRating(admobNativeAd.getStarRating().floatValue());
            nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (admobNativeAd.getAdvertiser() == null) {
            nativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) nativeAdView.getAdvertiserView()).setText(admobNativeAd.getAdvertiser());
            nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        nativeAdView.setNativeAd(admobNativeAd);
        // Video callback wiring mirrors inflateNativeAd, with the list callback type.
        VideoController videoController = admobNativeAd.getMediaContent().getVideoController();
        if (videoController.hasVideoContent()) {
            videoController.setVideoLifecycleCallbacks(new NativeAdListVideoCallback(appBaseActivity));
        }
    }


    /**
     * Same binding again, with the admob_native_ad_list2 layout and a NativeAdList2VideoCallback.
     */
    public static void inflateNativeAdList2(AppBaseActivity appBaseActivity, final NativeAd admobNativeAd, ViewGroup view) {
        view.setVisibility(View.VISIBLE);
        LayoutInflater inflater = LayoutInflater.from(appBaseActivity.getApplicationContext());
        // admob_native_ad_list2 must also contain uadview and every ad_ id used below, or binding
        // throws.
        @SuppressLint("InflateParams") View adView = inflater.inflate(R.layout.admob_native_ad_list2, null);
        view.removeAllViews();
        view.addView(adView);
        NativeAdView nativeAdView = adView.findViewById(R.id.uadview);
        nativeAdView.setMediaView(nativeAdView.findViewById(R.id.ad_media));
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
        nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
        nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
        nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));
        ((TextView) nativeAdView.getHeadlineView()).setText(admobNativeAd.getHeadline());
        nativeAdView.getMediaView().setMediaContent(admobNativeAd.getMediaContent());
        if (admobNativeAd.getBody() == null) {
            nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getBodyView()).setText(admobNativeAd.getBody());
        }
        if (admobNativeAd.getCallToAction() == null) {
            nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getCallToActionView()).setText(admobNativeAd.getCallToAction());
        }
        if (admobNativeAd.getIcon() == null) {
            nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(admobNativeAd.getIcon().getDrawable());
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        if (admobNativeAd.getStarRating() == null) {
            nativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) nativeAdView.getStarRatingView()).setRating(admobNativeAd.getStarRating().floatValue());
            nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (admobNativeAd.getAdvertiser() == null) {
            nativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) nativeAdView.getAdvertiserView()).setText(admobNativeAd.getAdvertiser());
            nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        nativeAdView.setNativeAd(admobNativeAd);
        VideoController videoController = admobNativeAd.getMediaContent().getVideoController();
        if (videoController.hasVideoContent()) {
            videoController.setVideoLifecycleCallbacks(new NativeAdList2VideoCallback(appBaseActivity));
        }
    }

    /**
     * Loads one native ad into container when the admob and native flags are true; otherwise
     * container and fallback are both set to GONE at once. On success the ad is bound with
     * inflateNativeAd and fallback is left as it is; on failure both are hidden. The container is
     * not made visible before the load, only by inflateNativeAd once an ad arrives.
     */
    public void loadNativeAd(ViewGroup container, View fallback) {
        if (RemoteConfig.getBooleanPref(RemoteConfig.admobStatusKey)) {
            if (RemoteConfig.getBooleanPref(RemoteConfig.admobNativeStatusKey)) {
                Context context = getApplicationContext();
                // The native ad unit id is read through getStringPrefOrOne, unlike the banner and
                // interstitial ids, which use getStringPref.
                String adUnitId = RemoteConfig.getStringPrefOrOne(RemoteConfig.admobNativeKey);
                // Each loaded ad replaces the previous one. The old ad's destroy() runs first, so
                // nativeAd holds the latest.
                NativeAd.OnNativeAdLoadedListener adLoadedListener = new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd loadedAd) {
                        if (nativeAd != null) {
                            nativeAd.destroy();
                        }
                        nativeAd = loadedAd;
                        // Binding runs in a try so a layout or cast error inside inflateNativeAd
                        // stays in this callback; the container may then be left partly filled.
                        try {
                            container.removeAllViews();
                            inflateNativeAd(AppBaseActivity.this, nativeAd, container);
                        } catch (Exception e) {
                            e.getStackTrace();
                        }
                    }
                };
                // Native ad videos start muted
                NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(new VideoOptions.Builder().setStartMuted(true).build()).build();
                // On failure both views collapse; the previous nativeAd, if any, stays stored and
                // is not destroyed here.
                AdListener adListener = new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        container.setVisibility(View.GONE);
                        fallback.setVisibility(View.GONE);
                    }
                };
                // One loader per call, wiring the load listener, muted-video options and failure
                // listener; a second call builds a separate loader whose ad replaces the first in
                // nativeAd.
                AdLoader adLoader = new AdLoader.Builder(context, adUnitId).forNativeAd(adLoadedListener)
                        .withNativeAdOptions(adOptions).withAdListener(adListener).build();
                // MobileAds.setRequestConfiguration is process-wide, so the test device list set
                // here applies to every later ad request, banners and interstitials included, not
                // only this loader.
                MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList("B3EEABB8EE11C2BE770B684D95219ECB")).build());
                // loadAd returns immediately; results arrive later on the listeners above.
                adLoader.loadAd(new AdRequest.Builder().build());
            } else {
                // Native flag off: both views hidden and no request made.
                container.setVisibility(View.GONE);
                fallback.setVisibility(View.GONE);
            }
        } else {
            container.setVisibility(View.GONE);
            fallback.setVisibility(View.GONE);
        }
    }


    /**
     * Like loadNativeAd, but gated by the native-list flag, showing both views before the request
     * and binding the ad with inflateNativeAdList2. It uses the same native ad unit key as
     * loadNativeAd; fallback is a ViewGroup here, but only its visibility is changed.
     */
    public void loadNativeAdPair(ViewGroup container, ViewGroup fallback) {
        if (RemoteConfig.getBooleanPref(RemoteConfig.admobStatusKey)) {
            if (RemoteConfig.getBooleanPref(RemoteConfig.admobNativeListStatusKey)) {
                // Both become visible before the ad arrives, so they take space while loading; a
                // failure later hides them again.
                container.setVisibility(View.VISIBLE);
                fallback.setVisibility(View.VISIBLE);
                Context context = getApplicationContext();
                String adUnitId = RemoteConfig.getStringPrefOrOne(RemoteConfig.admobNativeKey);
                NativeAd.OnNativeAdLoadedListener adLoadedListener = new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd loadedAd) {
                        // Same replacement rule as loadNativeAd, on the same field, so an ad
                        // loaded here also destroys one loaded by loadNativeAd.
                        if (nativeAd != null) {
                            nativeAd.destroy();
                        }
                        nativeAd = loadedAd;
                        try {
                            container.removeAllViews();
                            // On success fallback stays visible as set above, with nothing placed
                            // in it.
                            inflateNativeAdList2(AppBaseActivity.this, nativeAd, container);
                        } catch (Exception e) {
                            e.getStackTrace();
                        }
                    }
                };
                // Native ad videos start muted
                NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(new VideoOptions.Builder().setStartMuted(true).build()).build();
                AdListener adListener = new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        container.setVisibility(View.GONE);
                        fallback.setVisibility(View.GONE);
                    }
                };
                AdLoader adLoader = new AdLoader.Builder(context, adUnitId).forNativeAd(adLoadedListener)
                        .withNativeAdOptions(adOptions).withAdListener(adListener).build();
                // Same process-wide request configuration as in loadNativeAd.
                MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList("B3EEABB8EE11C2BE770B684D95219ECB")).build());
                adLoader.loadAd(new AdRequest.Builder().build());
            } else {
                container.setVisibility(View.GONE);
                fallback.setVisibility(View.GONE);
            }
        } else {
            container.setVisibility(View.GONE);
            fallback.setVisibility(View.GONE);
        }
    }


    /**
     * Shows a banner in container when the admob and banner flags are on; otherwise, or when it
     * fails to load, the container is hidden.
     */
    public static void showBanner(Activity activity, LinearLayout container) {
        if (RemoteConfig.getBooleanPref(RemoteConfig.admobStatusKey) && RemoteConfig.getBooleanPref(RemoteConfig.admobBannerStatusKey)) {
            // Each call builds a fresh AdView; removeAllViews before addView means repeated calls
            // replace the old banner instead of stacking.
            AdView adView = new AdView(activity);
            adView.setAdUnitId(RemoteConfig.getStringPref(RemoteConfig.admobBannerKey));
            adView.setAdSize(AdSize.BANNER);
            // Container visibility is left to AdContainerCallback, so a container already GONE
            // stays hidden until the banner loads.
            adView.setAdListener(new AdContainerCallback(container));
            container.removeAllViews();
            container.addView(adView);
            adView.loadAd(new AdRequest.Builder().build());
        } else {
            // With either flag off, no AdView is created and the container collapses.
            container.setVisibility(View.GONE);
        }
    }

    /**
     * Converts dp to pixels with the system display density and truncates toward zero rather than
     * rounding. Example: 3 dp at density 2.625 gives 7.875, returned as 7; 16 dp at density 2.0
     * gives 32. Resources.getSystem() uses the system metrics, not this activity's configuration.
     */
    public static int dpToPx(double dp) {
        return (int) (dp * android.content.res.Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Starts the ads SDK; the listener passed in ignores its status.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OnInitializationCompleteListener initializationListener = new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        };
        // Subclasses that call super.onCreate get the SDK started for them; initialize runs on
        // every creation of such an activity.
        MobileAds.initialize(this, initializationListener);
    }
}
