/*
 * Process-wide startup that initializes the Audience Network and Mobile Ads SDKs before any
 * activity runs, ignoring the initialization status, and then creates an AppOpenManager bound to
 * the application.
 */
package com.brinobex.learnwithfun;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.facebook.ads.AudienceNetworkAds;
import com.brinobex.learnwithfun.Ads.AppOpenManager;

public class MyApplication extends Application {
  @Override
  public void onCreate() {
    super.onCreate();

    // Initialize the Audience Network SDK
    AudienceNetworkAds.initialize(this);

    // Initialize the Mobile Ads SDK.
    MobileAds.initialize(this, new OnInitializationCompleteListener() {

      @Override
      public void onInitializationComplete(InitializationStatus initializationStatus) {}
    });

    new AppOpenManager(this);
  }
}
