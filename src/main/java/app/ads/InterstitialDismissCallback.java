package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * After a dismissal, a fresh interstitial is requested through loadAdMobInterstitial. A failed
 * show only logs, so it loads no replacement.
 */
public class InterstitialDismissCallback extends FullScreenContentCallback {
    public final InterstitialAdManager manager;

    public InterstitialDismissCallback(InterstitialAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        Log.e("TAG", "The ad was dismissed.");
        manager.loadAdMobInterstitial();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when fullscreen content failed to show.
        Log.e("TAG", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        // Clear the reference so the ad is not shown a second time.
        manager.adMobInterstitial = null;
        Log.e("TAG", "The ad was shown.");
    }
}
