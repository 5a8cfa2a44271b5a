/*
 * Puts one banner ad on screen, trying an AdMob banner and a Facebook native banner in either
 * order. loadAdMobBanner attaches BannerRetryListener, which calls loadNativeBanner when the AdMob
 * request fails. loadNativeBannerWithFallback tries the native banner first and, on error, builds
 * an AdMob banner with BannerNoRetryListener. Neither chain falls back more than once. AdMob
 * banners go into the container field. Native banners are inflated by populateNativeBanner into
 * the view with id native_banner_ad_container in the activity, not into container.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import app.common.ThemeUtils;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.brinobex.learnwithfun.R;

import java.util.ArrayList;

public class BannerAdManager {
    /**
     * Parent for AdMob banners only. Both banner listeners add the AdView here after its first
     * successful load.
     */
    public FrameLayout container;
    /**
     * Serves as the context for every ad view, for each network check and for findViewById in
     * populateNativeBanner. Its layout must contain R.id.native_banner_ad_container for native
     * banners to be placed.
     */
    public Activity activity;

    public BannerAdManager(Activity activity, FrameLayout frameLayout) {
        this.activity = activity;
        this.container = frameLayout;
    }

    public void loadAdMobBanner() {
        // Nothing is requested unless ThemeUtils.isNetworkConnected(activity) returns true. The
        // same guard appears in every loader.
        if (ThemeUtils.isNetworkConnected(activity)) {
            // Any exception while building or requesting the banner is printed and swallowed, so
            // the caller sees no error and nothing is shown.
            try {
                final AdView adView = new AdView(activity);
                adView.setAdUnitId("YOUR_ADMOB_BANNER_AD_UNIT_ID");
                // The unit id and the fixed standard BANNER size are both set before the loadAd
                // call below.
                adView.setAdSize(AdSize.BANNER);

                // Create an ad request.
                AdRequest.Builder builder =  new AdRequest.Builder();
                AdRequest adRequest = builder.build();

                // Start loading the ad.
                adView.loadAd(adRequest);
                // Falls back to the native banner; the view joins the container only after its
                // first successful load, so a failed request leaves it empty.
                adView.setAdListener(new BannerRetryListener(this, adView));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Native-first order: requests a Facebook native banner and requests an AdMob banner only if
     * that request reports an error. The AdMob listener does not fall back again. Example: a
     * native error followed by an AdMob failure leaves no banner and starts no more requests.
     */
    public void loadNativeBannerWithFallback() {
        if (ThemeUtils.isNetworkConnected(activity)) {
            try {
                // Final so the anonymous listener can capture it and compare it with the ad passed
                // to onAdLoaded.
                final NativeBannerAd nativeBannerAd = new NativeBannerAd(activity, "YOUR_FACEBOOK_NATIVE_BANNER_PLACEMENT_ID");
                NativeAdListener nativeAdListener = new NativeAdListener() {

                    @Override
                    public void onMediaDownloaded(Ad ad) {

                        Log.e("TAG", "Native ad finished downloading all assets.");
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {

                        Log.e("TAG", "Native ad failed to load: " + adError.getErrorMessage());
                        // The connection is checked again because this callback runs later than
                        // the first check, and connectivity may have changed.
                        if (ThemeUtils.isNetworkConnected(activity)) {
                            try {
                                final AdView adView = new AdView(activity);
                                adView.setAdUnitId("YOUR_ADMOB_BANNER_AD_UNIT_ID");
                                adView.setAdSize(AdSize.BANNER);

                                // Create an ad request.
                                AdRequest.Builder builder =  new AdRequest.Builder();
                                AdRequest adRequest = builder.build();

                                // Start loading the ad.
                                adView.loadAd(adRequest);
                                // BannerAdManager.this is required because a plain this here
                                // refers to the anonymous NativeAdListener. The no-retry listener
                                // ends the chain, so an AdMob failure cannot lead back to another
                                // native request.
                                adView.setAdListener(new BannerNoRetryListener(BannerAdManager.this, adView));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {

                        Log.d("TAG", "Native ad is loaded and ready to be displayed!");
                        // Ignore callbacks for a different ad
                        if (nativeBannerAd == null || nativeBannerAd != ad) {
                            return;
                        }
                        // Inflate Native Banner Ad into Container
                        populateNativeBanner(nativeBannerAd,activity);
                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                        Log.d("TAG", "Native ad clicked!");
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                        Log.d("TAG", "Native ad impression logged!");
                    }
                };

                // The listener travels inside the load config. Results arrive later through the
                // callbacks above, not as a return value.
                nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Single-attempt native banner whose errors are only logged. BannerRetryListener calls this
     * after an AdMob failure, and because it does not fall back, the AdMob-then-native chain
     * cannot loop.
     */
    public void loadNativeBanner() {
        if (ThemeUtils.isNetworkConnected(activity)) {
            try {
                final NativeBannerAd nativeBannerAd = new NativeBannerAd(activity, "YOUR_FACEBOOK_NATIVE_BANNER_PLACEMENT_ID");
                NativeAdListener nativeAdListener = new NativeAdListener() {

                    @Override
                    public void onMediaDownloaded(Ad ad) {

                        Log.e("TAG", "Native ad finished downloading all assets.");
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {

                        Log.e("TAG", "Native ad failed to load: " + adError.getErrorMessage());
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {

                        Log.d("TAG", "Native ad is loaded and ready to be displayed!");
                        // Ignore callbacks for a different ad
                        if (nativeBannerAd == null || nativeBannerAd != ad) {
                            return;
                        }
                        // Inflate Native Banner Ad into Container
                        populateNativeBanner(nativeBannerAd,activity);
                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                        Log.d("TAG", "Native ad clicked!");
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                        Log.d("TAG", "Native ad impression logged!");
                    }
                };

                nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Static so both loaders can call it with just the ad and the activity. Each call inflates a
     * new native_banner_ad_unit row and appends it to the NativeAdLayout without removing earlier
     * children.
     */
    public static void populateNativeBanner(NativeBannerAd nativeBannerAd, Activity activity) {

        // Unregister last ad
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        NativeAdLayout nativeAdLayout = activity.findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflate the Ad view.
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, nativeAdLayout, false);
        // Inflating with attachToRoot false returns the row itself, which makes the LinearLayout
        // cast valid, so it has to be attached here explicitly.
        nativeAdLayout.addView(adView);

        // Add the AdOptionsView
        RelativeLayout  adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // The options view is tied to the NativeAdLayout as its host. Clearing the choices
        // container first means it ends up holding just this one view at index 0.
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeBannerAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);

        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);

        TextView sponsoredLabel= adView.findViewById(R.id.native_ad_sponsored_label);

        MediaView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Setting the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the row keeps its shape when the
        // ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Specify the clickable areas.
        ArrayList<View> clickableViews = new ArrayList<>();
        // Only the title and the button go in the clickable list. The icon is passed separately as
        // the MediaView the ad fills.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Binds the row, icon and clickable views to this ad. This pairs with the unregisterView
        // call at the top of the method.
        nativeBannerAd.registerViewForInteraction(adView, nativeAdIconView, clickableViews);
    }
}
