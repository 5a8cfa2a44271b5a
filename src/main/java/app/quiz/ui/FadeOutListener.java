/*
 * Fades the holder's fadeView by 0.1 alpha per tap. Once it is almost transparent, a success sound
 * plays when volume is enabled, a right mark zooms into imageView, and the host moves to position
 * 8 after 700 ms.
 */
package app.quiz.ui;

import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.common.ThemeUtils;

import com.brinobex.learnwithfun.R;

public class FadeOutListener implements View.OnClickListener {

	public final FadePanelState holder;

	public FadeOutListener(FadePanelState holder) {


		this.holder = holder;
	}

	@Override
	public void onClick(View view) {

		float alpha = holder.alpha - 0.1f;
		this.holder.alpha = alpha;
		holder.fadeView.setAlpha(alpha);

		// Starting from 1.0, the ninth tap leaves about 0.1, the first value under 0.15. Every tap
		// after that passes this check again.
		if (holder.fadeView.getAlpha() < 0.15f) {

			if (ThemeUtils.isVolumeEnabled(holder.context)) {
				holder.player = MediaPlayer.create(holder.context, R.raw.complate_level);
				holder.player.start();
				holder.player.setOnCompletionListener(MediaPlayer::release);
			}

			holder.imageView.setImageResource(R.drawable.right);
			holder.imageView.setVisibility(View.VISIBLE);
			Animation animation = AnimationUtils.loadAnimation(holder.context, R.anim.zoom);
			holder.imageView.startAnimation(animation);

			new CountDownTimer(700, 100) {

				public void onTick(long millisUntilFinished) {
				}

				public void onFinish() {
					holder.host.onPositionChanged(8);
				}
			}.start();
		}
	}
}
