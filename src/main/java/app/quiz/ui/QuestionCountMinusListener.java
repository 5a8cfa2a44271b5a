/*
 * Lowers the score kept in a QuestionCountViews by one per tap and shows it in scoreLabel.
 * Reaching 1 starts a one-second wait; if the score is still 1 afterwards, a success sound plays
 * when volume is enabled, a right mark zooms into rightImage, and the host moves to position 23
 * after 700 ms.
 */
package app.quiz.ui;

import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.common.ThemeUtils;

import com.brinobex.learnwithfun.R;

public class QuestionCountMinusListener implements View.OnClickListener {

	public final QuestionCountViews holder;


	public QuestionCountMinusListener(QuestionCountViews holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(View view) {
		int score = holder.score;
		// A tap at zero does nothing, so the score never goes below zero.
		if (score != 0) {
			score -= 1;
			this.holder.score = score;

			holder.scoreLabel.setText(String.valueOf(score));

			int finalScore = holder.score;
			if (finalScore == 1) {


				new CountDownTimer(1000, 100) {

					public void onTick(long millisUntilFinished) {

					}

					public void onFinish() {
						// The score is read again after the wait, so a tap in that second that
						// moves it off 1, for example 1 to 0, cancels the reward.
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

}
