/*
 * Click handler that reveals a level's answer for 5 coins. It dismisses the prompting dialog,
 * takes the coins from the stored count and updates the activity's coin label. It then shows an
 * answer dialog with the text from activity.answers at the given index and a banner ad. The
 * dialog's next button is wired to CloseAnswerListener, which closes it.
 */
package app.fruits.level;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads.BannerAdManager;
import app.common.ui.dialog.DialogFactory;

import app.common.ThemeUtils;

import com.brinobex.learnwithfun.Fruits.AllFruitsLevelActivity;
import com.brinobex.learnwithfun.R;

public class ShowAnswerListener implements View.OnClickListener {
    public final AllFruitsLevelActivity activity;
    public final Dialog dialog;
    public final int answerIndex;

    public ShowAnswerListener(
            AllFruitsLevelActivity allFruitsLevelActivity, Dialog dialog, int position
    ) {
        this.activity = allFruitsLevelActivity;
        this.dialog = dialog;
        this.answerIndex = position;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.coinsAfterAnswer = ThemeUtils.getCoinCount(activity);
        // Example: with 12 stored coins the new count is 7, which is saved through ThemeUtils and
        // written to coinText.
        activity.coinsAfterAnswer -= 5;
        ThemeUtils.setCoinCount(activity, activity.coinsAfterAnswer);
        activity.coinText.setText(String.valueOf(activity.coinsAfterAnswer));

        // Show the answer
        Dialog alert   = new Dialog(activity);
        alert.setContentView(R.layout.answer_2);
        RelativeLayout fullAnswer = (RelativeLayout) DialogFactory.setupDialogWindow(
                Color.TRANSPARENT,
                alert.getWindow(),
                alert,
                R.id.mFullAnswer);

        RelativeLayout next = alert.findViewById(R.id.next);
        TextView mTxtAnswer = alert.findViewById(R.id.mTxtAnswer);
        FrameLayout frameLayout = alert.findViewById(R.id.container);

        // answerIndex must be a valid index into activity.answers, or this line throws.
        mTxtAnswer.setText(activity.answers[answerIndex]);
        alert.show();

        new BannerAdManager(activity, frameLayout).loadAdMobBanner();
        next.setOnClickListener(
                new CloseAnswerListener(activity, alert));

    }
}
