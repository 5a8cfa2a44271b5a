// Stand-in for Facebook Audience Network's AudienceNetworkAds (not served): the ads here need no network, so there is nothing to start.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    public static void initialize(Context context) {
    }
}
