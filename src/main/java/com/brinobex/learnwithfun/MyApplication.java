package com.brinobex.learnwithfun;

import android.app.Application;

import c.d.b.a.a.a0.b_2;
import c.d.b.a.a.a0.c_2;
import c.d.b.a.a.o;

import com.facebook.ads.AudienceNetworkAds;
import com.brinobex.learnwithfun.Ads.AppOpenManager;

/**
 * Initializes both ad SDKs once per process, before any activity starts, then creates the
 * AppOpenManager.
 */
public class MyApplication extends Application {
  @Override
  public void onCreate() {
    super.onCreate();

    // Initialize the Audience Network SDK
    AudienceNetworkAds.initialize(this);

    // Initialize the Mobile Ads SDK.
    o.i(this, new c_2() {

      @Override
      public void a(b_2 initializationStatus) {}
    });

    new AppOpenManager(this);
  }
}
