package app.settings.language;

import android.util.Log;

import c.d.b.a.a.a_2;
import c.d.b.a.a.l;

import com.brinobex.learnwithfun.ShopActivity$AdLoadCallback;

public class ShopInterstitialCallback extends l {
    public final ShopActivity$AdLoadCallback owner;

    public ShopInterstitialCallback(ShopActivity$AdLoadCallback owner) {
        this.owner = owner;
    }

    /**
     * Dismissal and show failure only log, and neither clears the stored ad.
     */
    @Override
    public void a() {
        Log.e("TAG", "Ad was dismissed.");
    }

    @Override
    public void b(a_2 adError) {
        Log.e("TAG", "Ad failed to show.");
    }

    @Override
    public void c() {
        Log.e("TAG", "Ad was shown.");
        // Dropped once shown, so later code finds null until another ad is assigned.
        owner.shopActivity.interstitialAd = null;
    }
}
