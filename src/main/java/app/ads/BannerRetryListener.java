package app.ads;

import android.util.Log;

import c.d.b.a.a.c_2;
import c.d.b.a.a.i;
import c.d.b.a.a.m;

/**
 * On c, falls back to owner.loadNativeBanner(), which does not retry further. On f, adds banner to
 * owner.container.
 */
public class BannerRetryListener extends c_2 {
    public final BannerAdManager owner;
    public final i banner;

    public BannerRetryListener(BannerAdManager owner, i adView){
        this.owner = owner;
        this.banner = adView;
    }

    @Override
    public void c(m loadAdError) {
        owner.loadNativeBanner();
    }

    @Override
    public void f() {
        owner.container.addView(banner);
        Log.e("AmBanner","Am Banner Load Success");
    }
}
