package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * On a load failure, falls back to owner.loadNativeBanner(), which does not retry further. On the
 * first load, adds banner to owner.container; a refresh leaves it there.
 */
public class BannerRetryListener extends AdListener {
    public final BannerAdManager owner;
    public final AdView banner;

    public BannerRetryListener(BannerAdManager owner, AdView adView){
        this.owner = owner;
        this.banner = adView;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        owner.loadNativeBanner();
    }

    @Override
    public void onAdLoaded() {
        if (banner.getParent() == null) {
            owner.container.addView(banner);
        }
        Log.e("AmBanner","Am Banner Load Success");
    }
}
