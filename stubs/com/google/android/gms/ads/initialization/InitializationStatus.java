// Stand-in for Google Mobile Ads (play-services-ads 20.x): the status handed to OnInitializationCompleteListener (no adapters).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
