/*
 * Handles the click that finishes a zoo level. It first records levelIndex in the saved
 * completed-level list if storage lacks it, then sets canShowComplete. On the last index it wipes
 * the saved list, adds five coins, and shows a reward dialog whose next button returns home
 * through ZooHomeListener. Otherwise it clears levelContent and shows the next level.
 */
package app.zoo.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads.BannerAdManager;
import app.common.ui.dialog.DialogFactory;

import app.common.ThemeUtils;

import com.google.gson.Gson;
import com.brinobex.learnwithfun.R;
import com.brinobex.learnwithfun.Zoo.AllZooLevelActivity;

public class ZooLevelCompleteListener implements View.OnClickListener {

    private final AllZooLevelActivity activity;
    private final int levelIndex;
    private final Dialog dialog;

    public ZooLevelCompleteListener(AllZooLevelActivity activity, int levelIndex, Dialog dialog) {
        this.activity   = activity;
        this.levelIndex = levelIndex;
        this.dialog     = dialog;
    }

    @Override
    public void onClick(View v) {
        // Mark level 'levelIndex' completed
        if (!ThemeUtils.getZooLevels(activity).contains(levelIndex)) {
            if (activity.completedLevels != null) {
                activity.completedLevels = ThemeUtils.getZooLevels(activity);
            }
            activity.completedLevels.add(levelIndex);
            // The list is saved as a Gson JSON array under
            // zoo_level_complete, e.g. [0, 2, 5].
            SharedPreferences.Editor prefsEditor = activity
                    .getSharedPreferences("store_zoo_level", Context.MODE_PRIVATE)
                    .edit();
            String json = new Gson().toJson(activity.completedLevels);
            prefsEditor.putString("zoo_level_complete", json);
            // commit() writes synchronously, so the updated list is stored before the dialog logic
            // below runs.
            prefsEditor.commit();
        }

        // Dialog logic
        final int last = activity.levelNumbers.length - 1;
        activity.canShowComplete = true;
        Dialog d;

        if (levelIndex == last) {
            // Final level complete
            dialog.dismiss();

            // Reset stored progress
            SharedPreferences.Editor prefsEditor = activity
                    .getSharedPreferences("store_zoo_level", Context.MODE_PRIVATE)
                    .edit();
            // Removing the key clears all saved progress, so play restarts with no levels marked
            // complete.
            prefsEditor.remove("zoo_level_complete");
            prefsEditor.commit();

            d = new Dialog(activity);
            d.setContentView(R.layout.get_coin);
            final RelativeLayout next = (RelativeLayout) DialogFactory.setupDialogWindowCancelable(
                    Color.TRANSPARENT, d.getWindow(), d, false, R.id.next);
            TextView mTxtAnswer    = d.findViewById(R.id.mTxtAnswer);
            FrameLayout mLayoutAd  = d.findViewById(R.id.container);

            // Reward for finishing the last level. A value of 12 read back becomes 17, and that
            // sum is both shown and passed to ThemeUtils.setCoinCount.
            int rewardCoins = 5;
            activity.coinTotal = ThemeUtils.getCoinCount(activity);
            activity.coinTotal += rewardCoins;
            ThemeUtils.setCoinCount(activity, activity.coinTotal);
            mTxtAnswer.setText("You Get " + rewardCoins + " Coin. Total = " + activity.coinTotal);
            d.show();

            // Using BannerAdManager
            BannerAdManager bannerAdManager = new BannerAdManager(activity, mLayoutAd);
            bannerAdManager.loadAdMobBanner();
            // Within this listener, only this path leaves the level screen; intermediate levels
            // stay inside the same activity.
            next.setOnClickListener(new ZooHomeListener(activity));
        } else {
            // Next level
            dialog.dismiss();
            // Old level views are removed first so only the next level's views remain in
            // levelContent; finishing index 3 shows index 4.
            activity.levelContent.removeAllViews();
            activity.levelPosition = levelIndex + 1;
            activity.showLevel(activity.levelPosition);
        }
    }
}
