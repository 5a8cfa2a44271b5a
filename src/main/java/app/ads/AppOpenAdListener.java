package app.ads;

import c.d.b.a.a.l;

import com.brinobex.learnwithfun.Ads.AppOpenManager;

/**
 * Full-screen callbacks for the app-open ad. isShowingAd is static, so it is set and cleared for
 * every AppOpenManager instance.
 */
public class AppOpenAdListener extends l {
    public final AppOpenManager manager;

    public AppOpenAdListener(AppOpenManager manager){
        this.manager = manager;
    }

    @Override
    public void a() {
        // Clear the used ad and fetch a new one.
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.fetchAd();
    }

    @Override
    public void b(c.d.b.a.a.a_2 adError) {
    }

    @Override
    public void c() {
        // Called when fullscreen content is shown.
        AppOpenManager.isShowingAd = true;
    }
}
