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

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.lorrelix.mvvideostatus.R;

import app.settings.RemoteConfig;

import f.h.a.c.a.r;
import f.h.a.c.a.s;
import f.h.a.c.d.n.p;
import f.h.a.c.h.a.aq;
import f.h.a.c.h.a.ar;
import f.h.a.c.h.a.au;
import f.h.a.c.h.a.bu;
import f.h.a.c.h.a.cr;
import f.h.a.c.h.a.dr;
import f.h.a.c.h.a.hv;
import f.h.a.c.h.a.kf0;
import f.h.a.c.h.a.m50;
import f.h.a.c.h.a.mx;
import f.h.a.c.h.a.nt;
import f.h.a.c.h.a.ot;
import f.h.a.c.h.a.q50;
import f.h.a.c.h.a.rp;
import f.h.a.c.h.a.rt;
import f.h.a.c.h.a.st;
import f.h.a.c.h.a.tr;
import f.h.a.c.h.a.tt;
import f.h.a.c.h.a.uq;
import f.h.a.c.h.a.ut;
import f.h.a.c.h.a.w80;
import f.h.a.c.h.a.x80;
import f.h.a.c.h.a.xt;

@SuppressWarnings("deprecation")
public class AppBaseActivity extends d.b.c.j_2 {
    public f.h.a.c.a.c0.b nativeAd;

    /**
     * Replaces the contents of view with one admob_native_ad layout bound to admobNativeAd. The ad
     * must be a w80 and its media content an xt, or the casts throw ClassCastException.
     */
    public static void inflateNativeAd(AppBaseActivity appBaseActivity, final f.h.a.c.a.c0.b admobNativeAd, ViewGroup view) {
        view.setVisibility(View.VISIBLE);
        // The application context supplies the inflater, so the layout is styled by the
        // application theme, not the activity's.
        LayoutInflater inflater = LayoutInflater.from(appBaseActivity.getApplicationContext());
        // With a null parent the root's layout_ attributes are ignored; addView then gives it the
        // container's default parameters.
        @SuppressLint("InflateParams") View adView = inflater.inflate(R.layout.admob_native_ad, null);
        // Old views go first so the container holds only this ad.
        view.removeAllViews();
        view.addView(adView);
        // Every asset view is registered before setNativeAd binds the ad at the end; price and
        // store are registered but never filled.
        NativeAdView adView2 = (NativeAdView) adView.findViewById(R.id.uadview);
        adView2.setMediaView((MediaView) adView2.findViewById(R.id.ad_media));
        adView2.setHeadlineView(adView2.findViewById(R.id.ad_headline));
        adView2.setBodyView(adView2.findViewById(R.id.ad_body));
        adView2.setCallToActionView(adView2.findViewById(R.id.ad_call_to_action));
        adView2.setIconView(adView2.findViewById(R.id.ad_app_icon));
        adView2.setPriceView(adView2.findViewById(R.id.ad_price));
        adView2.setStarRatingView(adView2.findViewById(R.id.ad_stars));
        adView2.setStoreView(adView2.findViewById(R.id.ad_store));
        adView2.setAdvertiserView(adView2.findViewById(R.id.ad_advertiser));
        ((TextView) adView2.getHeadlineView()).setText(admobNativeAd.e());
        adView2.getMediaView().setMediaContent(admobNativeAd.f());
        // Missing body and call-to-action text use INVISIBLE, keeping their space so the layout
        // does not shift.
        if (admobNativeAd.c() == null) {
            adView2.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView2.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView2.getBodyView()).setText(admobNativeAd.c());
        }
        if (admobNativeAd.d() == null) {
            adView2.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView2.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView2.getCallToActionView()).setText(admobNativeAd.d());
        }
        // A missing icon uses GONE instead, so its space collapses.
        if (((w80) admobNativeAd).c == null) {
            adView2.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView2.getIconView()).setImageDrawable(((w80) admobNativeAd).c.b_3);
            adView2.getIconView().setVisibility(View.VISIBLE);
        }
        if (admobNativeAd.g() == null) {
            adView2.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView2.getStarRatingView()).setRating(admobNativeAd.g().floatValue());
            adView2.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (admobNativeAd.b() == null) {
            adView2.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView2.getAdvertiserView()).setText(admobNativeAd.b());
            adView2.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        adView2.setNativeAd(admobNativeAd);
        // The callback is attached only when the controller's a() returns true.
        r videoController = ((xt) admobNativeAd.f()).a();
        if (videoController.a()) {
            videoController.b(new AdReloadCallback(appBaseActivity));
        }
    }

    /**
     * Same binding as inflateNativeAd, but with the admob_native_ad_list layout and an
     * AdDismissCallback on the video controller.
     */
    public static void inflateNativeAdList(AppBaseActivity appBaseActivity, final f.h.a.c.a.c0.b admobNativeAd, ViewGroup view) {
        view.setVisibility(View.VISIBLE);
        LayoutInflater inflater = LayoutInflater.from(appBaseActivity.getApplicationContext());
        @SuppressLint("InflateParams") View adView = inflater.inflate(R.layout.admob_native_ad_list, null);
        view.removeAllViews();
        view.addView(adView);
        NativeAdView adView2 = (NativeAdView) adView.findViewById(R.id.uadview);
        adView2.setMediaView((MediaView) adView2.findViewById(R.id.ad_media));
        adView2.setHeadlineView(adView2.findViewById(R.id.ad_headline));
        adView2.setBodyView(adView2.findViewById(R.id.ad_body));
        adView2.setCallToActionView(adView2.findViewById(R.id.ad_call_to_action));
        adView2.setIconView(adView2.findViewById(R.id.ad_app_icon));
        adView2.setPriceView(adView2.findViewById(R.id.ad_price));
        adView2.setStarRatingView(adView2.findViewById(R.id.ad_stars));
        adView2.setStoreView(adView2.findViewById(R.id.ad_store));
        adView2.setAdvertiserView(adView2.findViewById(R.id.ad_advertiser));
        ((TextView) adView2.getHeadlineView()).setText(admobNativeAd.e());
        adView2.getMediaView().setMediaContent(admobNativeAd.f());
        if (admobNativeAd.c() == null) {
            adView2.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView2.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView2.getBodyView()).setText(admobNativeAd.c());
        }
        if (admobNativeAd.d() == null) {
            adView2.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView2.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView2.getCallToActionView()).setText(admobNativeAd.d());
        }
        if (((w80) admobNativeAd).c == null) {
            adView2.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView2.getIconView()).setImageDrawable(((w80) admobNativeAd).c.b_3);
            adView2.getIconView().setVisibility(View.VISIBLE);
        }
        if (admobNativeAd.g() == null) {
            adView2.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView2.getStarRatingView()).setRating(admobNativeAd.g().floatValue());
            adView2.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (admobNativeAd.b() == null) {
            adView2.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView2.getAdvertiserView()).setText(admobNativeAd.b());
            adView2.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        adView2.setNativeAd(admobNativeAd);
        r videoController = ((xt) admobNativeAd.f()).a();
        if (videoController.a()) {
            videoController.b(new AdDismissCallback(appBaseActivity));
        }
    }


    /**
     * Same binding again, with the admob_native_ad_list2 layout and an AdRefreshCallback.
     */
    public static void inflateNativeAdList2(AppBaseActivity appBaseActivity, final f.h.a.c.a.c0.b admobNativeAd, ViewGroup view) {
        view.setVisibility(View.VISIBLE);
        LayoutInflater inflater = LayoutInflater.from(appBaseActivity.getApplicationContext());
        @SuppressLint("InflateParams") View adView = inflater.inflate(R.layout.admob_native_ad_list2, null);
        view.removeAllViews();
        view.addView(adView);
        NativeAdView adView2 = (NativeAdView) adView.findViewById(R.id.uadview);
        adView2.setMediaView((MediaView) adView2.findViewById(R.id.ad_media));
        adView2.setHeadlineView(adView2.findViewById(R.id.ad_headline));
        adView2.setBodyView(adView2.findViewById(R.id.ad_body));
        adView2.setCallToActionView(adView2.findViewById(R.id.ad_call_to_action));
        adView2.setIconView(adView2.findViewById(R.id.ad_app_icon));
        adView2.setPriceView(adView2.findViewById(R.id.ad_price));
        adView2.setStarRatingView(adView2.findViewById(R.id.ad_stars));
        adView2.setStoreView(adView2.findViewById(R.id.ad_store));
        adView2.setAdvertiserView(adView2.findViewById(R.id.ad_advertiser));
        ((TextView) adView2.getHeadlineView()).setText(admobNativeAd.e());
        adView2.getMediaView().setMediaContent(admobNativeAd.f());
        if (admobNativeAd.c() == null) {
            adView2.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView2.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView2.getBodyView()).setText(admobNativeAd.c());
        }
        if (admobNativeAd.d() == null) {
            adView2.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView2.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView2.getCallToActionView()).setText(admobNativeAd.d());
        }
        if (((w80) admobNativeAd).c == null) {
            adView2.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView2.getIconView()).setImageDrawable(((w80) admobNativeAd).c.b_3);
            adView2.getIconView().setVisibility(View.VISIBLE);
        }
        if (admobNativeAd.g() == null) {
            adView2.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView2.getStarRatingView()).setRating(admobNativeAd.g().floatValue());
            adView2.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (admobNativeAd.b() == null) {
            adView2.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView2.getAdvertiserView()).setText(admobNativeAd.b());
            adView2.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        adView2.setNativeAd(admobNativeAd);
        r videoController = ((xt) admobNativeAd.f()).a();
        if (videoController.a()) {
            videoController.b(new AdRefreshCallback(appBaseActivity));
        }
    }

    /**
     * Requests one native ad from the admobNativeKey unit and shows it in container. Both the
     * admob and native flags must be on; otherwise, or when loading fails, container and fallback
     * are hidden. fallback is never made visible here.
     */
    public void loadNativeAd(ViewGroup container, View fallback) {
        if (RemoteConfig.getBooleanPref(RemoteConfig.admobStatusKey)) {
            if (RemoteConfig.getBooleanPref(RemoteConfig.admobNativeStatusKey)) {
                Context context = getApplicationContext();
                String adUnitId = RemoteConfig.getStringPrefOrOne(RemoteConfig.admobNativeKey);
                p.j(context, "context cannot be null");
                ar clientApi = cr.f.b;
                q50 adapterCreator = new q50();
                tr builder = (tr) new uq(clientApi, context, adUnitId, adapterCreator).d(context, false);
                // Each loaded ad replaces the previous one. The old ad's a() runs first, so
                // nativeAd holds the latest.
                f.h.a.c.a.c0.b.c_2 adLoadedListener = new f.h.a.c.a.c0.b.c_2() {
                    @Override
                    public void a(f.h.a.c.a.c0.b mNativeAd) {
                        if (nativeAd != null) {
                            nativeAd.a();
                        }
                        nativeAd = mNativeAd;
                        // Inflation errors stop here and are not rethrown; nativeAd keeps the new
                        // ad anyway.
                        try {
                            container.removeAllViews();
                            inflateNativeAd(AppBaseActivity.this, nativeAd, container);
                        } catch (Exception e) {
                            e.getStackTrace();
                        }
                    }
                };
                // A RemoteException while configuring the builder is only logged, and loading goes
                // on without that setting.
                try {
                    builder.Y3(new x80(adLoadedListener));
                } catch (RemoteException e) {
                    f.h.a.c.d.k_2.i4("Failed to add google native ad listener", e);
                }
                // Native ad videos start muted
                f.h.a.c.a.v.d_2.a builder1 = new f.h.a.c.a.v.d_2.a();
                s.a videoOptionsBuilder = new s.a();
                videoOptionsBuilder.a = true;
                builder1.e = new s(videoOptionsBuilder);
                f.h.a.c.a.v.d_2 w = new f.h.a.c.a.v.d_2(builder1);
                try {
                    builder.k1(new mx(w));
                } catch (RemoteException e) {
                    f.h.a.c.d.k_2.i4("Failed to specify native ad options", e);
                }
                f.h.a.c.a.c_2 adListener = new f.h.a.c.a.c_2() {
                    @Override
                    public void c(f.h.a.c.a.m_2 loadAdError) {
                        container.setVisibility(View.GONE);
                        fallback.setVisibility(View.GONE);
                    }
                };
                try {
                    builder.j1(new rp(adListener));
                } catch (RemoteException e) {
                    f.h.a.c.d.k_2.i4("Failed to set AdListener.", e);
                }
                f.h.a.c.a.e_2 adLoader;
                // If building fails, a loader is made from a new bu, so the request below still
                // has a target.
                try {
                    adLoader = new f.h.a.c.a.e_2(context, builder.b(), aq.a);
                } catch (RemoteException e) {
                    f.h.a.c.d.k_2.R3("Failed to build AdLoader.", e);
                    bu fallbackBuilder = new bu();
                    adLoader = new f.h.a.c.a.e_2(context, new au(fallbackBuilder), aq.a);
                }
                nt builder2 = new nt();
                builder2.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                ot adRequest = new ot(builder2);
                try {
                    // A RemoteException here is logged, and the containers stay as they were.
                    adLoader.c.g0(adLoader.a.a(adLoader.b, adRequest));
                } catch (RemoteException e) {
                    f.h.a.c.d.k_2.R3("Failed to load ad.", e);
                }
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
     * Works like loadNativeAd, but is gated by admobNativeListStatusKey and inflates with
     * inflateNativeAdList2. Both views are made visible before the request and hidden on failure
     * or when a flag is off. The ad goes into container only.
     */
    public void loadNativeAdPair(ViewGroup container, ViewGroup fallback) {
        if (RemoteConfig.getBooleanPref(RemoteConfig.admobStatusKey)) {
            if (RemoteConfig.getBooleanPref(RemoteConfig.admobNativeListStatusKey)) {
                container.setVisibility(View.VISIBLE);
                fallback.setVisibility(View.VISIBLE);
                Context context = getApplicationContext();
                String adUnitId = RemoteConfig.getStringPrefOrOne(RemoteConfig.admobNativeKey);
                p.j(context, "context cannot be null");
                ar clientApi = cr.f.b;
                q50 adapterCreator = new q50();
                tr builder = (tr) new uq(clientApi, context, adUnitId, adapterCreator).d(context, false);
                // Shares the nativeAd field with loadNativeAd and NativeAdListener, so a load here
                // releases whichever ad was held before.
                f.h.a.c.a.c0.b.c_2 adLoadedListener = new f.h.a.c.a.c0.b.c_2() {
                    @Override
                    public void a(f.h.a.c.a.c0.b mNativeAd) {
                        if (nativeAd != null) {
                            nativeAd.a();
                        }
                        nativeAd = mNativeAd;
                        try {
                            container.removeAllViews();
                            inflateNativeAdList2(AppBaseActivity.this, nativeAd, container);
                        } catch (Exception e) {
                            e.getStackTrace();
                        }
                    }
                };
                try {
                    builder.Y3(new x80(adLoadedListener));
                } catch (RemoteException e) {
                    f.h.a.c.d.k_2.i4("Failed to add google native ad listener", e);
                }
                // Native ad videos start muted
                f.h.a.c.a.v.d_2.a builder1 = new f.h.a.c.a.v.d_2.a();
                s.a videoOptionsBuilder = new s.a();
                videoOptionsBuilder.a = true;
                builder1.e = new s(videoOptionsBuilder);
                f.h.a.c.a.v.d_2 w = new f.h.a.c.a.v.d_2(builder1);
                try {
                    builder.k1(new mx(w));
                } catch (RemoteException e) {
                    f.h.a.c.d.k_2.i4("Failed to specify native ad options", e);
                }
                f.h.a.c.a.c_2 adListener = new f.h.a.c.a.c_2() {
                    @Override
                    public void c(f.h.a.c.a.m_2 loadAdError) {
                        container.setVisibility(View.GONE);
                        fallback.setVisibility(View.GONE);
                    }
                };
                try {
                    builder.j1(new rp(adListener));
                } catch (RemoteException e) {
                    f.h.a.c.d.k_2.i4("Failed to set AdListener.", e);
                }
                f.h.a.c.a.e_2 adLoader;
                try {
                    adLoader = new f.h.a.c.a.e_2(context, builder.b(), aq.a);
                } catch (RemoteException e) {
                    f.h.a.c.d.k_2.R3("Failed to build AdLoader.", e);
                    bu fallbackBuilder = new bu();
                    adLoader = new f.h.a.c.a.e_2(context, new au(fallbackBuilder), aq.a);
                }
                nt builder2 = new nt();
                builder2.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                ot adRequest = new ot(builder2);
                try {
                    adLoader.c.g0(adLoader.a.a(adLoader.b, adRequest));
                } catch (RemoteException e) {
                    f.h.a.c.d.k_2.R3("Failed to load ad.", e);
                }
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
     * Starts the ads SDK through ut.a(); the listener passed in ignores its status.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        f.h.a.c.a.y.c_2 initializationListener = new f.h.a.c.a.y.c_2() {
            @Override
            public void a(f.h.a.c.a.y.b initializationStatus) {
            }
        };
        ut settingManager = ut.a();
        // There are three states under the lock on settingManager.b. If d is set, startup is under
        // way and the listener is queued. If e is set, c() is called. Otherwise this call starts
        // it, setting d first so concurrent callers only queue.
        synchronized (settingManager.b) {
            if (settingManager.d) {
                ut.a().a_4.add(initializationListener);
            } else if (settingManager.e) {
                settingManager.c();
            } else {
                settingManager.d = true;
                ut.a().a_4.add(initializationListener);
                try {
                    // m50.b is created on first use and reused afterwards.
                    if (m50.b == null) {
                        m50.b = new m50();
                    }
                    m50.b.a(this, null);
                    settingManager.d(this);
                    settingManager.c.x2(new tt(settingManager));
                    settingManager.c.M3(new q50());
                    settingManager.c.b();
                    settingManager.c.k2(null, new f.h.a.c.e.b<>(null));
                    hv.a(this);
                    // Only in this case is the listener posted to kf0.b here; otherwise nothing in
                    // this method calls it.
                    if (!dr.d.c.a(hv.j3).booleanValue() && !settingManager.b().endsWith("0")) {
                        f.h.a.c.d.k_2.J3("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settingManager.g = new st(settingManager);
                        kf0.b.post(new rt(settingManager, initializationListener));
                    }
                } catch (RemoteException e) {
                    f.h.a.c.d.k_2.i4("MobileAdsSettingManager initialization failed", e);
                }
            }
        }
    }
}
