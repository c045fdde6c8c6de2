package app.pelratia;

import com.lorrelix.mvvideostatus.adsmanager.App_Open_Manager;

public class FullScreenContentCallback extends f.h.a.c.a.l_2 {
  public final App_Open_Manager appOpenManager;

  public FullScreenContentCallback(App_Open_Manager appOpenManager) {
    this.appOpenManager = appOpenManager;
  }

  @Override
  public void c() {
    App_Open_Manager.isShowingAd = true;
  }

  /**
   * Clears the ad and the flag before fetchAd, so the next ad can load.
   */
  @Override
  public void a() {
    appOpenManager.appOpenAd = null;
    App_Open_Manager.isShowingAd = false;
    appOpenManager.fetchAd();
  }

  /**
   * b leaves isShowingAd as it was.
   */
  @Override
  public void b(f.h.a.c.a.a motive) {}
}
