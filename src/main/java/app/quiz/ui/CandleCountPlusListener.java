/*
 * Raises the count kept in a CandleCountViews by one per tap, with no upper limit, and shows it.
 * When the count becomes 3, it runs the same delayed check as CandleCountMinusListener: after one
 * second, if the count is still 3, the success sound plays when volume is on, the right mark zooms
 * in, and 700 ms later the host moves to position 16.
 */
package app.quiz.ui;

import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.common.ThemeUtils;

import com.brinobex.learnwithfun.R;

public class CandleCountPlusListener implements View.OnClickListener {

	public final CandleCountViews holder;

	public CandleCountPlusListener(CandleCountViews holder) {

		this.holder = holder;
	}

	@Override
	public void onClick(View view) {
		int count = holder.count + 1;
		this.holder.count = count;

		holder.counterText.setText(String.valueOf(count));

		int finalCount = holder.count;

		if (finalCount == 3) {
			new CountDownTimer(1000, 100) {

				public void onTick(long millisUntilFinished) {

				}

				public void onFinish() {
					// Both listeners write the same holder count, so a tap on either one during
					// the wait decides whether the reward still happens.
					int finalCount = holder.count;
					if (finalCount == 3) {
						if (ThemeUtils.isVolumeEnabled(holder.context)) {
							holder.player = MediaPlayer.create(holder.context, R.raw.complate_level);
							holder.player.start();
							holder.player.setOnCompletionListener(MediaPlayer::release);
						}

						holder.resultImage.setImageResource(R.drawable.right);
						holder.resultImage.setVisibility(View.VISIBLE);
						Animation animation = AnimationUtils.loadAnimation(holder.context, R.anim.zoom);
						holder.resultImage.startAnimation(animation);

						new CountDownTimer(700, 100) {

							public void onTick(long millisUntilFinished) {
							}

							public void onFinish() {
								holder.host.onPositionChanged(16);

							}
						}.start();
					}
				}
			}.start();
		}

	}
}
