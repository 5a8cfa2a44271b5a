/*
 * Loads one app-open ad as soon as it is built and keeps it in appOpenAd, then watches every
 * activity start and stop in the app. The count of started activities tells a return to the
 * foreground (count rising from 0) from moves between screens. On such a return it shows the held
 * ad with an AppOpenAdListener bound to this manager, or starts a new load when no ad is held or
 * isShowingAd is set.
 */
package com.brinobex.learnwithfun.Ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.ads.AppOpenAdListener;

/**
 * Shows an app-open ad when the app comes to the foreground, unless one is already showing.
 * AppOpenAdListener fetches the next ad after dismissal.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    public static boolean isShowingAd = false;
    public Application application;
    public AppOpenAd appOpenAd;
    public String adUnitId = "YOUR_ADMOB_APP_OPEN_AD_UNIT_ID";
    public int startedActivities = 0;

    public AppOpenManager(Application application) {
        this.application = application;
        // Registering before the first load means the next activity start is already counted.
        application.registerActivityLifecycleCallbacks(this);
        fetchAd();
    }

    public void fetchAd() {
        AppOpenAd.load(application, adUnitId, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failed load leaves appOpenAd as it was; while it is null, each return to the
                // foreground starts another load.
                Log.e("TAG", loadAdError.getMessage());
            }
        });
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Going from 0 to 1 started activities means the app comes to the foreground.
        if (startedActivities++ == 0) {
            if (!isShowingAd && appOpenAd != null) {
                appOpenAd.setFullScreenContentCallback(new AppOpenAdListener(this));
                appOpenAd.show(activity);
            } else {
                fetchAd();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // When the last started activity stops, the count is back at 0, so the next start counts
        // as a return to the foreground.
        startedActivities--;
    }

    /**
     * These callbacks are required by the interface and play no part in the count.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
