/*
 * Spends five coins to reveal one stored answer. On click it closes the prompt dialog, debits the
 * saved balance and refreshes the coin label. It then opens an answer dialog showing the answer at
 * hintIndex with a banner ad, whose next button only dismisses it.
 */
package app.vehicles.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads.BannerAdManager;
import app.common.ui.dialog.DialogFactory;

import app.common.ThemeUtils;

import com.brinobex.learnwithfun.R;
import com.brinobex.learnwithfun.Vehicles.AllVehiclesLevelActivity;

public class VehiclesHintListener implements View.OnClickListener {

    private final AllVehiclesLevelActivity activity;
    private final Dialog dialog;
    /**
     * Index into activity.answers; it must be in range, or onClick throws before the answer dialog
     * is shown.
     */
    private final int hintIndex;

    public VehiclesHintListener(AllVehiclesLevelActivity activity, Dialog dialog, int hintIndex) {
        this.activity = activity;
        this.dialog = dialog;
        this.hintIndex = hintIndex;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // The balance is reread from storage rather than from the label, so 12 stored coins
        // becomes 7, which is saved and then shown.
        activity.coinsAfterAnswer = ThemeUtils.getCoinCount(activity) - 5;
        ThemeUtils.setCoinCount(activity, activity.coinsAfterAnswer);
        activity.coinText.setText(String.valueOf(activity.coinsAfterAnswer));

        Dialog d = new Dialog(activity);
        d.setContentView(R.layout.answer_2);
        final RelativeLayout fullAnswer = (RelativeLayout) DialogFactory.setupDialogWindow(Color.TRANSPARENT, d.getWindow(), d, R.id.mFullAnswer);
        final RelativeLayout next = d.findViewById(R.id.next);
        TextView mTxtAnswer = d.findViewById(R.id.mTxtAnswer);
        FrameLayout mLayoutAd = d.findViewById(R.id.container);
        mTxtAnswer.setText(activity.answers[hintIndex]);
        d.show();

        // Using BannerAdManager
        BannerAdManager bannerAdManager = new BannerAdManager(activity, mLayoutAd);
        bannerAdManager.loadAdMobBanner();

        next.setOnClickListener(new VehiclesCloseAnswerListener(activity, d));
    }
}
