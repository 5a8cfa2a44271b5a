/*
 * Raises the score kept in a QuestionCountViews by one per tap, with no upper limit, and shows it.
 * When the score becomes 1, it runs the same one-second check as QuestionCountMinusListener: if
 * the score is still 1, the success sound plays when volume is on, the right mark zooms in, and
 * the host moves to position 23 after 700 ms.
 */
package app.quiz.ui;

import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.common.ThemeUtils;

import com.brinobex.learnwithfun.R;

public class QuestionCountPlusListener implements View.OnClickListener {

	public final QuestionCountViews holder;

	public QuestionCountPlusListener(QuestionCountViews holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(View view) {
		int score = holder.score + 1;
		this.holder.score = score;

		holder.scoreLabel.setText(String.valueOf(score));

		int finalScore = holder.score;
		if (finalScore == 1) {
			new CountDownTimer(1000, 100) {

				public void onTick(long millisUntilFinished) {

				}

				public void onFinish() {
					// Both listeners write the same holder score, so a tap on either one during
					// the wait decides whether the reward still happens.
					int finalScore = holder.score;
					if (finalScore == 1) {


						if (ThemeUtils.isVolumeEnabled(holder.context)) {
							holder.player = MediaPlayer.create(holder.context, R.raw.complate_level);
							holder.player.start();
							holder.player.setOnCompletionListener(MediaPlayer::release);
						}

						holder.rightImage.setImageResource(R.drawable.right);
						holder.rightImage.setVisibility(View.VISIBLE);
						Animation animation = AnimationUtils.loadAnimation(holder.context, R.anim.zoom);
						holder.rightImage.startAnimation(animation);

						new CountDownTimer(700, 100) {

							public void onTick(long millisUntilFinished) {
							}

							public void onFinish() {
								holder.host.onPositionChanged(23);
							}
						}.start();
					}
				}
			}.start();
		}
	}
}
