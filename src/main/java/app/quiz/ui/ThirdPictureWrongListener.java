/*
 * Handles a tap on a wrong picture. An error sound plays when volume is enabled and a wrong mark
 * zooms into slotF. After 700 ms the mark is cleared and hidden, leaving slotF blank for another
 * try.
 */
package app.quiz.ui;

import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.common.ThemeUtils;

import com.brinobex.learnwithfun.R;

public class ThirdPictureWrongListener implements View.OnClickListener {

	public final OddOneOutViews holder;

	public ThirdPictureWrongListener(OddOneOutViews holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(View view) {
		if (ThemeUtils.isVolumeEnabled(holder.context)) {
			holder.player = MediaPlayer.create(holder.context, R.raw.wrong);
			holder.player.start();
			// Here the player frees itself when the sound ends, so the timer below only resets
			// slotF.
			holder.player.setOnCompletionListener(MediaPlayer::release);
		}

		holder.slotF.setImageResource(R.drawable.wrong);
		holder.slotF.setVisibility(View.VISIBLE);
		Animation animation = AnimationUtils.loadAnimation(holder.context, R.anim.zoom);
		holder.slotF.startAnimation(animation);

		new CountDownTimer(700, 100) {

			public void onTick(long millisUntilFinished) {
			}

			public void onFinish() {
				holder.slotF.clearAnimation();
				holder.slotF.setVisibility(View.INVISIBLE);
			}
		}.start();
	}
}
