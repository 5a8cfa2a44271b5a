/*
 * Full-screen callback for an app-open ad that keeps AppOpenManager in step with the screen.
 * Showing the ad sets the static isShowingAd flag. Dismissing it clears the flag, drops the spent
 * ad and fetches a new one.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.brinobex.learnwithfun.Ads.AppOpenManager;

public class AppOpenAdListener extends FullScreenContentCallback {
    public final AppOpenManager manager;

    public AppOpenAdListener(AppOpenManager manager){
        this.manager = manager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Clear the used ad and fetch a new one.
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        // Runs after the two resets, so fetchAd is called with appOpenAd already null and
        // isShowingAd already false.
        manager.fetchAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        AppOpenManager.isShowingAd = true;
    }
}
