/*
 * Lowers the count kept in a CandleCountViews by one per tap and shows it in counterText. Reaching
 * 3 starts a one-second wait; if the count is still 3 afterwards, a success sound plays when
 * volume is enabled, a right mark zooms into resultImage, and 700 ms later the host moves to
 * position 16.
 */
package app.quiz.ui;

import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.common.ThemeUtils;

import com.brinobex.learnwithfun.R;

public class CandleCountMinusListener implements View.OnClickListener {

	public final CandleCountViews holder;

	public CandleCountMinusListener(CandleCountViews holder) {

		this.holder = holder;
	}

	@Override
	public void onClick(View view) {
		int count = holder.count;
		// A tap at zero is ignored, so the count never goes below zero.
		if (count != 0) {
			count -= 1;
			this.holder.count = count;

			holder.counterText.setText(String.valueOf(count));

			int finalCount = holder.count;

			if (finalCount == 3) {
				new CountDownTimer(1000, 100) {

					public void onTick(long millisUntilFinished) {

					}

					public void onFinish() {
						// The count is read again after the wait, so a tap during that second that
						// moves it away from 3, such as 3 to 2, cancels the reward.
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
}
