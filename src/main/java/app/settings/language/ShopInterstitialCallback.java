/*
 * Handles ShopActivity's full-screen ad events. Dismissal and failure are only logged.
 */
package app.settings.language;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.brinobex.learnwithfun.ShopActivity.AdLoadCallback;

public class ShopInterstitialCallback extends FullScreenContentCallback {
    public final AdLoadCallback owner;

    public ShopInterstitialCallback(AdLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.e("TAG", "Ad was dismissed.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.e("TAG", "Ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.e("TAG", "Ad was shown.");
        // Once shown, the ad is dropped from ShopActivity's rewardedAd field so the same object is
        // not shown twice. This callback loads no replacement.
        owner.shopActivity.rewardedAd = null;
    }
}
