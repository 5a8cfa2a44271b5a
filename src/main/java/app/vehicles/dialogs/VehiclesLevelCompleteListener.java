package app.vehicles.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.common.ui.dialog.DialogFactory;

import app.common.ThemeUtils;

import com.google.gson.Gson;
import com.brinobex.learnwithfun.R;
import com.brinobex.learnwithfun.Vehicles.AllVehiclesLevelActivity;

public  class VehiclesLevelCompleteListener implements View.OnClickListener {

    private final AllVehiclesLevelActivity activity;
    private final int levelIndex;
    private final Dialog dialog;

    public VehiclesLevelCompleteListener(AllVehiclesLevelActivity activity, int levelIndex, Dialog dialog) {
        this.activity = activity;
        this.levelIndex = levelIndex;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Check and add completed level if necessary
        if (!ThemeUtils.getVehiclesLevels(activity).contains(levelIndex)) {
            if (activity.completedLevels != null) {
                activity.completedLevels = ThemeUtils.getVehiclesLevels(activity);
            }
            // Reached only when levelIndex is not already stored, so replaying a level never adds
            // a duplicate entry.
            activity.completedLevels.add(levelIndex);
            // The list is saved as a Gson JSON array under
            // vehicles_level_complete, e.g. [0, 1, 3].
            SharedPreferences.Editor prefsEditor = activity.getSharedPreferences("store_vehicles_level", Context.MODE_PRIVATE).edit();
            String json = new Gson().toJson(activity.completedLevels);
            prefsEditor.putString("vehicles_level_complete", json);
            // commit() writes synchronously, so the entry is stored before the level advances. On
            // the last level the same key is removed again below.
            prefsEditor.commit();
        }

        // Index of the final level, e.g. 10 levels gives 9. Reaching it ends the set instead of
        // advancing.
        final int last = activity.levelNumbers.length - 1;
        activity.canShowDialog = true;
        if (levelIndex == last) {
            dialog.dismiss();
            // Clear completed levels for restart
            SharedPreferences.Editor prefsEditor = activity.getSharedPreferences("store_vehicles_level", Context.MODE_PRIVATE).edit();
            // Removing the key drops every completed level at once, so the next play starts with
            // none marked.
            prefsEditor.remove("vehicles_level_complete");
            prefsEditor.commit();

            Dialog d = new Dialog(activity);
            d.setContentView(R.layout.get_coin);
            final RelativeLayout next = (RelativeLayout) DialogFactory.setupDialogWindowCancelable(Color.TRANSPARENT, d.getWindow(), d, false, R.id.next);
            TextView mTxtAnswer = d.findViewById(R.id.mTxtAnswer);

            // Reward for finishing the last level. A value of 12 read back becomes 17, and that
            // sum is both shown and passed to ThemeUtils.setCoinCount.
            int rewardCoins = 5;
            activity.coinsAfterReward = ThemeUtils.getCoinCount(activity);
            activity.coinsAfterReward = activity.coinsAfterReward + rewardCoins;
            ThemeUtils.setCoinCount(activity, activity.coinsAfterReward);
            mTxtAnswer.setText("You Get " + rewardCoins + " Coin. Total = " + activity.coinsAfterReward);
            d.show();

            // The reward dialog's next button leads home rather than to another level.
            next.setOnClickListener(new VehiclesHomeListener(activity));
        } else {
            dialog.dismiss();
            activity.mLevelContent.removeAllViews();
            // Advances by one, e.g. finishing index 3 shows index 4. Old views are cleared first
            // so only the new level sits in mLevelContent.
            activity.levelPosition = levelIndex + 1;
            activity.showLevel(activity.levelPosition);
        }
    }
}
