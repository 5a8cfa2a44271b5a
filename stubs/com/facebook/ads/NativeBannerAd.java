// Stand-in for Facebook Audience Network's NativeBannerAd (not served): a native banner ad; its registered views report clicks to the listener.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeBannerAd extends NativeAdBase {

    public NativeBannerAd(Context context, String placementId) {
    }

    public void registerViewForInteraction(View view, MediaView iconView, List<View> clickableViews) {
        for (View clickableView : clickableViews) {
            clickableView.setOnClickListener(v -> {
                if (adListener != null) {
                    adListener.onAdClicked(this);
                }
            });
            registeredViews.add(clickableView);
        }
    }
}
