// Stand-in for Google Mobile Ads (play-services-ads 20.x): the banner size the app asks for; nothing is ever shown at it.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
