// Stand-in for Google Mobile Ads (play-services-ads 20.x): told once initialization has completed.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
