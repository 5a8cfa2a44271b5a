// Stand-in for Facebook Audience Network's RewardedVideoAd (not served): no network; loadAd reports loaded, show reports completed then closed, all on the main looper.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RewardedVideoAd implements Ad {
    private RewardedVideoAdListener adListener;
    private boolean adLoaded;

    public RewardedVideoAd(Context context, String placementId) {
    }

    public RewardedVideoAdLoadConfigBuilder buildLoadAdConfig() {
        return new RewardedVideoAdLoadConfigBuilder();
    }

    public void loadAd(RewardedVideoLoadAdConfig loadAdConfig) {
        adListener = loadAdConfig.adListener;
        new Handler(Looper.getMainLooper()).post(() -> {
            adLoaded = true;
            if (adListener != null) {
                adListener.onAdLoaded(this);
            }
        });
    }

    public boolean isAdLoaded() {
        return adLoaded;
    }

    public boolean show() {
        if (!adLoaded) {
            return false;
        }
        // An ad is shown once; it must be loaded again before the next show.
        adLoaded = false;
        Handler handler = new Handler(Looper.getMainLooper());
        // Completion and close are posted back to back with no video played; the real ad reports
        // completion when the video ends and close when the user closes it.
        handler.post(() -> {
            if (adListener != null) {
                adListener.onRewardedVideoCompleted();
            }
        });
        handler.post(() -> {
            if (adListener != null) {
                adListener.onRewardedVideoClosed();
            }
        });
        return true;
    }

    public static class RewardedVideoAdLoadConfigBuilder {
        private RewardedVideoAdListener adListener;

        public RewardedVideoAdLoadConfigBuilder withAdListener(RewardedVideoAdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public RewardedVideoLoadAdConfig build() {
            return new RewardedVideoLoadAdConfig(adListener);
        }
    }

    public static class RewardedVideoLoadAdConfig {
        private final RewardedVideoAdListener adListener;

        private RewardedVideoLoadAdConfig(RewardedVideoAdListener adListener) {
            this.adListener = adListener;
        }
    }
}
