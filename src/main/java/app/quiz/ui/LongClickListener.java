/*
 * Answers a long press by hiding leftImage and showing centerImage. It then plays the
 * level-complete sound when volume is on and zooms a right mark in scoreLabel. 700 ms later it
 * reports position 24 to the host listener. There is no guard, so every long press runs the whole
 * sequence and starts its own timer.
 */
package app.quiz.ui;

import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.brinobex.learnwithfun.R;

import app.common.ThemeUtils;

// LongClickListener.java — long-press on the image triggers correct feedback.
public class LongClickListener implements View.OnLongClickListener {
    public final LongClickViews host;

    public LongClickListener(LongClickViews host) {
        this.host = host;
    }

    @Override
    public boolean onLongClick(View view) {
        this.host.leftImage.setVisibility(View.INVISIBLE);
        this.host.centerImage.setVisibility(View.VISIBLE);

        if (ThemeUtils.isVolumeEnabled(this.host.context)) {
            this.host.player = MediaPlayer.create(this.host.context, R.raw.complate_level);
            this.host.player.start();
            this.host.player.setOnCompletionListener(MediaPlayer::release);
        }
        this.host.scoreLabel.setImageResource(R.drawable.right);
        this.host.scoreLabel.setVisibility(View.VISIBLE);
        Animation zoom = AnimationUtils.loadAnimation(this.host.context, R.anim.zoom);
        this.host.scoreLabel.startAnimation(zoom);
        new CountDownTimer(700, 100L) {
            @Override
            public void onFinish() {
                host.host.onPositionChanged(24);
            }

            @Override
            public void onTick(long millisUntilFinished) {
            }
        }.start();
        // Returning true consumes the long press, so no ordinary click is delivered after it.
        return true;
    }
}
