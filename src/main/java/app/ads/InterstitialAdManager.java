/*
 * Keeps up to two interstitials, one per ad network, and shows whichever is ready. A Facebook load
 * error starts an AdMob load, and dismissing a Facebook ad reloads Facebook. showInterstitial
 * prefers a loaded Facebook ad and otherwise shows the held AdMob ad. adMobInterstitial is set on
 * a successful load and cleared on a failed load. InterstitialDismissCallback also clears it once
 * the ad is shown and loads a new one after dismissal.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import app.common.ThemeUtils;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class InterstitialAdManager {
    public Activity activity;
    /**
     * Replaced by a new instance on every loadFacebookInterstitial call. The object exists before
     * its ad has loaded, which is why showInterstitial also checks isAdLoaded.
     */
    public com.facebook.ads.InterstitialAd facebookInterstitial;
    /**
     * Null until a load succeeds, and null again after a failed load or once the ad is shown. A
     * non-null value therefore means an AdMob ad that has not yet been shown.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd adMobInterstitial;

    public InterstitialAdManager(Activity activity) {
        this.activity = activity;
    }

    public void loadAdMobInterstitial() {
        if (ThemeUtils.isNetworkConnected(activity)) {
            AdRequest.Builder builder =  new AdRequest.Builder();
            AdRequest adRequest = builder.build();

            com.google.android.gms.ads.interstitial.InterstitialAd.load(activity,"YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID", adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // Handle the error
                            Log.e("TAG", loadAdError.getMessage());
                            adMobInterstitial = null;
                        }

                        @Override
                        public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                            adMobInterstitial = interstitialAd;
                            Log.e("TAG", "onAdLoaded");

                            // The callback is attached before any show. That callback is what
                            // clears this field on show and requests the next AdMob ad on
                            // dismissal.
                            adMobInterstitial.setFullScreenContentCallback(new InterstitialDismissCallback(InterstitialAdManager.this));

                        }
                    });
        }
    }

    public void loadFacebookInterstitial() {
        if (ThemeUtils.isNetworkConnected(activity)) {
            facebookInterstitial = new InterstitialAd(activity, "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID");
            // Create listeners for the Interstitial Ad
            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial displayed callback
                    Log.e("TAG", "Interstitial ad displayed.");
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Interstitial dismissed callback
                    Log.e("TAG", "Interstitial ad dismissed.");
                    // Reloads right away so a later showInterstitial can find a ready Facebook ad.
                    // The new instance replaces facebookInterstitial.
                    loadFacebookInterstitial();
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Ad error callback
                    Log.e("TAG", "Interstitial ad failed to load: " + adError.getErrorMessage());
                    // After this error, Facebook is not retried until loadFacebookInterstitial is
                    // called again, so the next show relies on AdMob.
                    loadAdMobInterstitial();
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Interstitial ad is loaded and ready to be displayed
                    Log.d("TAG", "Interstitial ad is loaded and ready to be displayed!");
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                    Log.d("TAG", "Interstitial ad clicked!");
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                    Log.d("TAG", "Interstitial ad impression logged!");
                }
            };

            facebookInterstitial.loadAd(
                    facebookInterstitial.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener)
                            .build());
        }
    }

    public void showInterstitial() {
        // Example: a Facebook ad is still loading while an AdMob ad is held, so isAdLoaded is
        // false and the AdMob ad is shown. With neither ad ready, nothing happens.
        if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
            facebookInterstitial.show();
        } else if (adMobInterstitial != null) {
            adMobInterstitial.show(activity);
        }
    }
}
