package app.ads;

import android.util.Log;

import c.d.b.a.a.l;

/**
 * After a, a fresh interstitial is requested through loadAdMobInterstitial. b only logs, so a
 * failed show loads no replacement.
 */
public class InterstitialDismissCallback extends l {
    public final InterstitialAdManager manager;

    public InterstitialDismissCallback(InterstitialAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void a() {
        // Called when fullscreen content is dismissed.
        Log.e("TAG", "The ad was dismissed.");
        manager.loadAdMobInterstitial();
    }

    @Override
    public void b(c.d.b.a.a.a_2 adError) {
        // Called when fullscreen content failed to show.
        Log.e("TAG", "The ad failed to show.");
    }

    @Override
    public void c() {
        // Called when fullscreen content is shown.
        // Clear the reference so the ad is not shown a second time.
        manager.adMobInterstitial = null;
        Log.e("TAG", "The ad was shown.");
    }
}
