/*
 * Handles the click that finishes a fruits level. It records the level index in the activity's
 * completed list and stores that list as JSON in shared preferences. Then it either moves the
 * activity to the next level or, on the last index, clears the stored progress, adds 5 coins and
 * shows a reward dialog with a banner ad. It reads and writes the activity's levelNumbers,
 * levelContent, levelPosition and completedLevels fields directly, so those must be set up before
 * the click.
 */
package app.fruits.level;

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

import com.brinobex.learnwithfun.Fruits.AllFruitsLevelActivity;
import com.brinobex.learnwithfun.R;

public class LevelCompleteListener implements View.OnClickListener {
    public final AllFruitsLevelActivity activity;
    public final int level;
    public final Dialog dialog;

    public LevelCompleteListener(AllFruitsLevelActivity allFruitsLevelActivity, int currentLevel, Dialog dialog) {
        this.activity = allFruitsLevelActivity;
        this.level = currentLevel;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // ===== Save Completed Level =====
        if (!ThemeUtils.getFruitsLevels(activity).contains(level)) {
            // A non-null list is replaced by a fresh read from storage before this level is
            // appended, so the saved list is the stored levels plus this one.
            if (activity.completedLevels != null) {
                activity.completedLevels = ThemeUtils.getFruitsLevels(activity);
            }
            activity.completedLevels.add(level);
            SharedPreferences pref = activity.getSharedPreferences("store_fruits_level", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = pref.edit();
            // Gson serialises the whole list, and putString replaces the previous value under the
            // same key.
            String levelJson = new Gson().toJson(activity.completedLevels);
            edit.putString("fruits_level_complete", levelJson);
            edit.commit();
        }

        // ===== Go to Next Level or End Game =====
        // level is a zero-based index: with 10 level numbers lastIndex is 9, and only level 9 ends
        // the game.
        final int lastIndex = activity.levelNumbers.length - 1;
        // Set before branching, so it holds on both the last-level path and the next-level path.
        activity.canShowDialog = true;

        if (level == lastIndex) {
            // Final Level → Show Coin Dialog
            dialog.dismiss();
            // Removes the progress key right after it was written above, so finishing the last
            // level leaves no saved fruits levels.
            SharedPreferences pref = activity.getSharedPreferences("store_fruits_level", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = pref.edit();
            edit.remove("fruits_level_complete");
            edit.commit();

            Dialog successDialog = new Dialog(activity);
            successDialog.setContentView(R.layout.get_coin);
            RelativeLayout next = (RelativeLayout) DialogFactory.setupDialogWindowCancelable(Color.TRANSPARENT,
                    successDialog.getWindow(), successDialog, false, R.id.next);

            TextView mTxtAnswer = successDialog.findViewById(R.id.mTxtAnswer);
            FrameLayout frameLayout = successDialog.findViewById(R.id.container);

            // Example: with 12 stored coins the count becomes 17, is saved back and is shown as
            // "Total = 17".
            activity.coinsAfterReward = ThemeUtils.getCoinCount(activity);
            activity.coinsAfterReward += 5;
            ThemeUtils.setCoinCount(activity, activity.coinsAfterReward);
            mTxtAnswer.setText("You Get 5 Coin. Total = " + activity.coinsAfterReward);

            successDialog.show();

            new BannerAdManager(activity, frameLayout).loadAdMobBanner();

            next.setOnClickListener(new GoToMainListener(activity));

        } else {
            // Go to Next Level
            dialog.dismiss();
            // Emptied first, so the finished level's views are not left in the container when
            // showLevel runs for the new position.
            activity.levelContent.removeAllViews();
            // Reached only when level is below lastIndex, so level + 1 is still a level.
            activity.levelPosition = level + 1;
            activity.showLevel(activity.levelPosition);
        }
    }
}
