/*
 * Reacts to the lifecycle of MainActivity's full-screen interstitial. When the ad is dismissed it
 * requests a new ad. It then opens CombineActivity for the pending level category, either "zoo" or
 * "vehicles", with the matching saved level number. On show, the shared interstitial field is
 * cleared so the ad object is not reused. If showing fails, only a log line is written and no
 * level is launched from here.
 */
package app.settings.language;

import android.content.Intent;
import android.util.Log;

import app.common.ui.ScreenTransitions;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.brinobex.learnwithfun.Combine.CombineActivity;
import com.brinobex.learnwithfun.MainActivity.AdLoadCallback;

public class LevelAdCallback extends FullScreenContentCallback {
    public final AdLoadCallback owner;

    public LevelAdCallback(AdLoadCallback owner) {
        this.owner = owner;
    }

    /**
     * loadAdMobInterstitial runs before the level opens; categories other than "zoo" and "vehicles" stay
     * on this screen.
     */
    @Override
    public void onAdDismissedFullScreenContent() {
        Log.e("TAG", "The ad was dismissed.");
        owner.mainActivity.loadAdMobInterstitial();
        if (owner.mainActivity.levelCategory.equals("zoo")) {
            Intent intent = new Intent(owner.mainActivity, CombineActivity.class);
            // The extras "All_level_no" and "Level_String" tell CombineActivity which level number
            // and category to start. For zoo the number comes from levelNoZoo.
            intent.putExtra("All_level_no", owner.mainActivity.levelNoZoo);
            intent.putExtra("Level_String", "zoo");
            owner.mainActivity.startActivity(intent);
            ScreenTransitions.slideForward(owner.mainActivity);
        } else if (owner.mainActivity.levelCategory.equals("vehicles")) {
            Intent intent = new Intent(owner.mainActivity, CombineActivity.class);
            // This branch mirrors the zoo branch but reads levelNoVehicles and tags the intent
            // "vehicles".
            intent.putExtra("All_level_no", owner.mainActivity.levelNoVehicles);
            intent.putExtra("Level_String", "vehicles");
            owner.mainActivity.startActivity(intent);
            ScreenTransitions.slideForward(owner.mainActivity);
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Nothing navigates on this path, so a level does not open when the ad cannot be shown.
        Log.e("TAG", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Cleared on show; reloading happens only after dismissal in
        // onAdDismissedFullScreenContent().
        owner.mainActivity.adMobInterstitial = null;
        Log.e("TAG", "The ad was shown.");
    }
}
