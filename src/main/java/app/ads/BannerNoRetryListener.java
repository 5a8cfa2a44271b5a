package app.ads;

import android.util.Log;

import c.d.b.a.a.c_2;
import c.d.b.a.a.i;
import c.d.b.a.a.m;

/**
 * On c, nothing happens and the container stays empty. On f, the loaded banner is added to
 * owner.container.
 */
public class BannerNoRetryListener extends c_2 {
    public final BannerAdManager owner;
    public final i banner;

    public BannerNoRetryListener(BannerAdManager owner, i adView) {
        this.owner = owner;
        this.banner = adView;
    }

    @Override
    public void c(m loadAdError) {
    }

    @Override
    public void f() {
        owner.container.addView(banner);
        Log.e("AmBanner","Am Banner Load Success");
    }
}
