/*
 * Shows the coin balance and two rows backed by rewarded ads: a video from the com.facebook.ads
 * SDK and a RewardedAd from Google Mobile Ads. Each row stays at 0.5 alpha until its load callback
 * sets a ready flag and restores full alpha. A tap clears the flag, dims the row and shows the ad;
 * otherwise it shows a toast and requests a new ad. Completing the video adds 10 coins, updates
 * the text and saves the total through ThemeUtils.setCoinCount. AdLoadCallback holds this activity
 * and writes its rewardedAd, purchaseReady and row alpha.
 */
package com.brinobex.learnwithfun;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import app.common.ui.ScreenTransitions;
import app.common.ThemeUtils;

import app.settings.language.ShopInterstitialCallback;

import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;

public class ShopActivity extends AppCompatActivity {

    /**
     * Tag used only by the video listener's debug logs; the RewardedAd callbacks log under "TAG".
     */
    public String logTag = "PurchaseActivity";
    public String adMobUnitId = "YOUR_REWARDED_AD_UNIT_ID";
    public String facebookPlacementId = " YOUR_PLACEMENT_ID";
    /**
     * Null until AdLoadCallback.onAdLoaded stores the loaded ad, and set back to null when a load
     * fails.
     */
    public RewardedAd rewardedAd;
    /**
     * Built once in onCreate and reused by every loadRewardedAd call.
     */
    public AdRequest adRequest;
    /**
     * Replaced by a new instance on every loadFacebookRewardedVideo call, so each tap checks the
     * most recent request.
     */
    public RewardedVideoAd rewardedVideoAd;
    public TextView coinsText;
    public RelativeLayout watchVideoLayout;
    public RelativeLayout purchase50Layout;
    public int coins;
    /**
     * Set only by the video listener's onAdLoaded and cleared on the first tap that sees it.
     */
    public boolean videoReady = false;
    /**
     * Set only by AdLoadCallback.onAdLoaded and cleared on the first tap that sees it.
     */
    public boolean purchaseReady = false;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ScreenTransitions.slideBack(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_shop);
        getSupportActionBar().hide();

        // Locate views
        coinsText = findViewById(R.id.mGetCoin);
        watchVideoLayout = findViewById(R.id.WatchVideo);
        purchase50Layout = findViewById(R.id.Purchase50);

        // Get coins
        coins = ThemeUtils.getCoinCount(this);
        coinsText.setText(String.valueOf(coins));

        // Init adRequest
        adRequest = new AdRequest.Builder().build();

        // Load ads
        loadRewardedAd();
        loadFacebookRewardedVideo();

        // Both loads finish asynchronously, so these checks capture the state just after the
        // requests; the load callbacks raise the alpha later when an ad arrives.
        if (rewardedVideoAd.isAdLoaded())
            watchVideoLayout.setAlpha(1f);
        else
            watchVideoLayout.setAlpha(0.5f);

        // Dim purchase layout while no ad is loaded
        if (rewardedAd == null)
            purchase50Layout.setAlpha(0.5f);
        else
            purchase50Layout.setAlpha(1f);

        // On watch video clicked
        watchVideoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is cleared before the ad is checked, so a second tap falls through to
                // the toast and a reload; if the flag was set but isAdLoaded is false, the flag is
                // still cleared and the same path is taken.
                if (videoReady) {
                    videoReady = false;
                    watchVideoLayout.setAlpha(0.5f);

                    if (rewardedVideoAd.isAdLoaded()) {
                        rewardedVideoAd.show();
                        return;
                    }
                }
                Toast.makeText(ShopActivity.this, "The rewarded ad wasn't ready yet",
                        Toast.LENGTH_SHORT).show();
                // Starts a fresh request whose onAdLoaded will set videoReady and restore full
                // alpha.
                loadFacebookRewardedVideo();
            }
        });

        // On purchase 50 coins clicked
        purchase50Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Follows the same consume-then-show rule as the video row, keyed on purchaseReady
                // and a non-null rewardedAd.
                if (purchaseReady) {
                    purchaseReady = false;
                    purchase50Layout.setAlpha(0.5f);
                    if (rewardedAd != null) {
                        // No reward is handled for this ad
                        rewardedAd.show(ShopActivity.this, new OnUserEarnedRewardListener() {
                            @Override
                            public void onUserEarnedReward(RewardItem rewardItem) {
                            }
                        });
                        return;
                    }
                }
                Toast.makeText(ShopActivity.this, "The rewarded ad wasn't ready yet",
                        Toast.LENGTH_SHORT).show();
                // A new request goes through AdLoadCallback, which makes the row ready again on
                // success.
                loadRewardedAd();
            }
        });
    }

    /**
     * Each call creates a new AdLoadCallback bound to this activity and reuses the shared
     * adRequest.
     */
    public void loadRewardedAd() {

        RewardedAdLoadCallback adLoadCallback = new AdLoadCallback(this);

        // Request the rewarded ad
        RewardedAd.load(this, adMobUnitId, adRequest, adLoadCallback);

    }

    /**
     * A static nested class, so its only link to the screen is the activity passed to its
     * constructor.
     */
    public static class AdLoadCallback extends RewardedAdLoadCallback {
        public final ShopActivity shopActivity;

        public AdLoadCallback(ShopActivity shopActivity) {
            this.shopActivity = shopActivity;
        }

        @Override
        public void onAdLoaded(RewardedAd ad) {
            shopActivity.rewardedAd = ad;
            Log.e("TAG", "Ad was loaded.");
            shopActivity.purchaseReady = true;
            shopActivity.purchase50Layout.setAlpha(1f);
            // The full-screen callback is built from this load callback, so it can reach the
            // activity through shopActivity.
            shopActivity.rewardedAd.setFullScreenContentCallback(new ShopInterstitialCallback(this));
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            Log.e("TAG", loadAdError.getMessage());
            // With the field cleared, the purchase row falls through to the toast and a
            // reload.
            shopActivity.rewardedAd = null;
        }
    }

    public final void loadFacebookRewardedVideo() {
        // A new ad object and a new listener are created on each call, and the listener writes to
        // this activity's fields.
        rewardedVideoAd = new RewardedVideoAd(this, facebookPlacementId);
        RewardedVideoAdListener rewardedVideoAdListener = new RewardedVideoAdListener() {

            @Override
            public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError error) {
                // Rewarded video ad failed to load
            }

            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {
                // Rewarded video ad is loaded and ready to be displayed
                Log.d(logTag, "Rewarded video ad is loaded and ready to be displayed!");
                // Marks the row tappable; the click handler clears this flag again before showing
                // the video.
                videoReady = true;
                watchVideoLayout.setAlpha(1f);
            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {
                // Rewarded video ad clicked
                Log.d(logTag, "Rewarded video ad clicked!");
            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {
                // Rewarded video ad impression
                Log.d(logTag, "Rewarded video ad impression logged!");
            }

            @Override
            public void onRewardedVideoCompleted() {
                // Rewarded video completed: reload and give the reward
                Log.d(logTag, "Rewarded video completed!");
                // A new ad is requested before crediting, so the row can become ready again.
                // Example: 40 coins becomes 50, and 50 is both shown and passed to
                // ThemeUtils.setCoinCount.
                loadFacebookRewardedVideo();
                coins += 10;
                coinsText.setText(String.valueOf(coins));
                ThemeUtils.setCoinCount(ShopActivity.this, coins);
            }

            @Override
            public void onRewardedVideoClosed() {
                // The rewarded video ad was closed
                Log.d(logTag, "Rewarded video ad closed!");
            }
        };
        // The listener is attached through the load config, so every callback above belongs to
        // this particular request.
        rewardedVideoAd.loadAd(rewardedVideoAd.buildLoadAdConfig()
                .withAdListener(rewardedVideoAdListener)
                .build());
    }
}
