/*
 * Handles a tap on the correct picture with no condition. A success sound plays when volume is
 * enabled and a right mark zooms into slotF. After 700 ms, position 0 is reported.
 */
package app.quiz.ui;

import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.common.ThemeUtils;

import com.brinobex.learnwithfun.R;

public class SecondPictureCorrectListener implements View.OnClickListener {

	public final OddOneOutViews holder;

	public SecondPictureCorrectListener(OddOneOutViews holder) {

		this.holder = holder;
	}

	@Override
	public void onClick(View view) {
		if (ThemeUtils.isVolumeEnabled(holder.context)) {
			holder.player = MediaPlayer.create(holder.context, R.raw.complate_level);
			holder.player.start();
			holder.player.setOnCompletionListener(MediaPlayer::release);
		}

		holder.slotF.setImageResource(R.drawable.right);
		holder.slotF.setVisibility(View.VISIBLE);
		Animation animation = AnimationUtils.loadAnimation(holder.context, R.anim.zoom);
		holder.slotF.startAnimation(animation);

		new CountDownTimer(700, 100) {

			public void onTick(long millisUntilFinished) {
			}

			public void onFinish() {
				// This report goes through the holder's listener field, not a host field as in the
				// other listeners.
				holder.listener.onPositionChanged(0);

			}
		}.start();
	}
}
