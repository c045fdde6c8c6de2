/*
 * Full-screen callback for an app open ad that keeps App_Open_Manager's static isShowingAd flag in
 * step with the ad: set on show, and cleared on dismiss, when the manager's appOpenAd is also
 * dropped.
 */
package app.pelratia;

import com.lorrelix.mvvideostatus.adsmanager.App_Open_Manager;

public class AppOpenAdCallback extends com.google.android.gms.ads.FullScreenContentCallback {
  public final App_Open_Manager appOpenManager;

  public AppOpenAdCallback(App_Open_Manager appOpenManager) {
    this.appOpenManager = appOpenManager;
  }

  @Override
  public void onAdShowedFullScreenContent() {
    App_Open_Manager.isShowingAd = true;
  }

  @Override
  public void onAdDismissedFullScreenContent() {
    appOpenManager.appOpenAd = null;
    App_Open_Manager.isShowingAd = false;
    // fetchAd() is called only after a dismissal.
    appOpenManager.fetchAd();
  }

  /**
   * onAdFailedToShowFullScreenContent leaves isShowingAd as it was.
   */
  @Override
  public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError motive) {}
}
