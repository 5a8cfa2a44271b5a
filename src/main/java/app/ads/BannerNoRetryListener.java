package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * On a load failure nothing happens and the container stays empty. On the first load, the banner is
 * added to owner.container; a refresh leaves it there.
 */
public class BannerNoRetryListener extends AdListener {
    public final BannerAdManager owner;
    public final AdView banner;

    public BannerNoRetryListener(BannerAdManager owner, AdView adView) {
        this.owner = owner;
        this.banner = adView;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    @Override
    public void onAdLoaded() {
        if (banner.getParent() == null) {
            owner.container.addView(banner);
        }
        Log.e("AmBanner","Am Banner Load Success");
    }
}
