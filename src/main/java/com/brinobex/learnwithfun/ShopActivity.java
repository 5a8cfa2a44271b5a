package com.brinobex.learnwithfun;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import b.b.c.h;

import c.d.b.a.a.f;
import c.d.b.a.a.m;
import c.d.b.a.a.o;
import c.d.b.a.a.q;
import c.d.b.a.e.a.ft2;
import c.d.b.a.e.a.jj;
import c.d.b.a.e.a.k1;
import c.d.b.a.e.a.sj;
import c.d.b.a.e.a.vj;
import c.d.b.b.a_2;

import app.settings.language.ShopInterstitialCallback;

import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;

/**
 * Shop screen with two ad-driven rows. Each row is dimmed to half alpha while its ad is not ready
 * and returns to full alpha when a load succeeds.
 */
public class ShopActivity extends h {

    public String logTag = "PurchaseActivity";
    public String adMobUnitId = "YOUR_REWARDED_AD_UNIT_ID";
    public String facebookPlacementId = " YOUR_PLACEMENT_ID";
    public c.d.b.a.a.h0.a_2 rewardedAd;
    public f adRequest;
    public RewardedVideoAd rewardedVideoAd;
    public TextView coinsText;
    public RelativeLayout watchVideoLayout;
    public RelativeLayout purchase50Layout;
    public int coins;
    public boolean videoReady = false;
    public boolean purchaseReady = false;

    @Override
    public void onBackPressed() {
        f.a();
        b.p.a_2.d(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_shop);
        q().c();

        // Locate views
        coinsText = findViewById(R.id.mGetCoin);
        watchVideoLayout = findViewById(R.id.WatchVideo);
        purchase50Layout = findViewById(R.id.Purchase50);

        // Get coins
        coins = a_2.a(this);
        coinsText.setText(String.valueOf(coins));

        // Init adRequest
        adRequest = new f(new f.a_2());

        // Load ads
        loadRewardedAd();
        loadFacebookRewardedVideo();

        // Both loads above are asynchronous, so these checks only see what is already loaded at
        // this point. The load callbacks raise alpha to 1 later.
        if (rewardedVideoAd.isAdLoaded())
            watchVideoLayout.setAlpha((float) 1);
        else
            watchVideoLayout.setAlpha((float) 0.5);

        // Dim purchase layout while no ad is loaded
        if (rewardedAd == null)
            purchase50Layout.setAlpha((float) 0.5);
        else
            purchase50Layout.setAlpha((float) 1);

        // On watch video clicked
        watchVideoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is cleared before showing, so a second tap falls through to the toast
                // and a fresh load instead of showing the same ad again.
                if (videoReady) {
                    videoReady = false;
                    watchVideoLayout.setAlpha((float) .5);

                    if (rewardedAd != null) {
                        // No reward is handled for this ad
                        rewardedAd.b(ShopActivity.this, new q() {
                        });
                        return;
                    }
                }
                Toast.makeText(ShopActivity.this, "The rewarded ad wasn't ready yet",
                        Toast.LENGTH_SHORT).show();
                loadRewardedAd();
            }
        });

        // On purchase 50 coins clicked
        purchase50Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same one-shot pattern as the watch-video row: the flag is cleared before the ad
                // is shown.
                if (purchaseReady) {
                    purchaseReady = false;
                    purchase50Layout.setAlpha((float) .5);
                    if (rewardedVideoAd.isAdLoaded()) {
                        rewardedVideoAd.show();
                        return;
                    }
                }
                Toast.makeText(ShopActivity.this, "The rewarded ad wasn't ready yet",
                        Toast.LENGTH_SHORT).show();
                loadFacebookRewardedVideo();
            }
        });
    }

    public void loadRewardedAd() {

        String adUnitId = adMobUnitId;

        c.d.b.a.a.h0.b_2 adLoadCallback = new c.d.b.a.a.h0.b_2() {
            @Override
            public void b(c.d.b.a.a.h0.a_2 ad) {
                // This callback is the only place purchaseReady becomes true and the purchase row
                // returns to full alpha.
                rewardedAd = ad;
                Log.e("TAG", "Ad was loaded.");
                purchaseReady = true;
                purchase50Layout.setAlpha((float) 1);
                rewardedAd.a(new ShopInterstitialCallback(this));
            }

            @Override
            public void a(m loadAdError) {
                Log.e("TAG", loadAdError.b);
                // With the field cleared, the watch-video row falls through to the toast and a
                // reload.
                rewardedAd = null;
            }
        };

        // Validate arguments and request the rewarded ad
        o.e(this, "Context cannot be null.");
        o.e(adUnitId, "AdUnitId cannot be null.");
        o.e(adRequest, "AdRequest cannot be null.");
        o.e(adLoadCallback, "LoadCallback cannot be null.");
        sj adLoader = new sj(this, adUnitId);
        k1 requestData = adRequest.a;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            jj adService = adLoader.a;
            // With no service the request is dropped and neither callback runs, so the ready flags
            // keep their current values.
            if (adService != null) {
                adService.x0(ft2.a.a(adLoader.b, requestData), new vj(adLoadCallback, adLoader));
            }
        } catch (RemoteException e) {
            // A RemoteException is logged and not rethrown, so the screen stays usable.
            c.d.b.a.a.z.a_2.G2("#007 Could not call remote method.", e);
        }

    }

    public final void loadFacebookRewardedVideo() {
        // Each call replaces the previous ad object in the field, so isAdLoaded and show always
        // act on the newest request.
        rewardedVideoAd = new RewardedVideoAd(this, facebookPlacementId);
        RewardedVideoAdListener rewardedVideoAdListener = new RewardedVideoAdListener() {

            // videoReady is not touched on failure, so the row stays as it was until a tap starts
            // another load.
            @Override
            public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError error) {
                // Rewarded video ad failed to load
            }

            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {
                // Rewarded video ad is loaded and ready to be displayed
                Log.d(logTag, "Rewarded video ad is loaded and ready to be displayed!");
                videoReady = true;
                watchVideoLayout.setAlpha((float) 1);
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
                // Example: 40 coins becomes 50, and 50 is both shown and passed to a_2.g.
                loadFacebookRewardedVideo();
                coins += 10;
                coinsText.setText(String.valueOf(coins));
                a_2.g(ShopActivity.this, coins);
            }

            @Override
            public void onRewardedVideoClosed() {
                // The rewarded video ad was closed
                Log.d(logTag, "Rewarded video ad closed!");
            }
        };
        rewardedVideoAd.loadAd(rewardedVideoAd.buildLoadAdConfig()
                .withAdListener(rewardedVideoAdListener)
                .build());
    }
}
