/*
 * Spends coins to reveal an answer. It closes the prompt dialog and takes 5 coins off the stored
 * balance. It then opens a transparent answer dialog with the text of activity.answers[index], a
 * banner ad and a next button that closes it.
 */
package app.zalnetor.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.common.ThemeUtils;
import app.ads.BannerAdManager;
import app.common.ui.dialog.DialogFactory;

import com.brinobex.learnwithfun.ZalneTor.ZalneTorActivity;
import com.brinobex.learnwithfun.R;

public class ShowAnswerListener implements View.OnClickListener {

	public final Dialog dialog;
	public final int index;
	public final ZalneTorActivity activity;

	public ShowAnswerListener(ZalneTorActivity activity, Dialog dialog, int index) {
		this.activity = activity;
		this.dialog = dialog;
		this.index = index;
	}

	@Override
	public void onClick(View view) {
		// The prompt closes first, so only the answer dialog stays on screen.
		dialog.dismiss();
		// The stored balance, coinsAfterAnswer and the on-screen counter all get the same new value.
		activity.coinsAfterAnswer = ThemeUtils.getCoinCount(activity) - 5;
		ThemeUtils.setCoinCount(activity, activity.coinsAfterAnswer);
		activity.coinText.setText(String.valueOf(activity.coinsAfterAnswer));

		Dialog answerDialog = new Dialog(activity);
		answerDialog.setContentView(R.layout.answer_2);
		RelativeLayout fullAnswer = (RelativeLayout) DialogFactory.setupDialogWindow(Color.TRANSPARENT, answerDialog.getWindow(), answerDialog, R.id.mFullAnswer);
		RelativeLayout next = answerDialog.findViewById(R.id.next);
		TextView answerText = answerDialog.findViewById(R.id.mTxtAnswer);
		FrameLayout adContainer = answerDialog.findViewById(R.id.container);
		// index must be a valid position in activity.answers, or this line throws an
		// ArrayIndexOutOfBoundsException.
		answerText.setText(activity.answers[index]);
		answerDialog.show();
		new BannerAdManager(activity, adContainer).loadAdMobBanner();
		// Next closes only the answer dialog; the coins stay spent.
		next.setOnClickListener(new CloseAnswerListener(activity, answerDialog));
	}
}
