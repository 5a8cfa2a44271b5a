/*
 * Handles a wrong-answer click. It plays the wrong sound when volume is on and shows the wrong
 * mark in host.slotF with a zoom. 700 ms later it stops the animation and hides slotF again. No
 * position is reported, so the level stays open for another try.
 */
package app.quiz.ui;

import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.brinobex.learnwithfun.R;

import app.common.ThemeUtils;

// FifthPictureWrongListener.java — Options click incorrect: flash wrong indicator.
public class FifthPictureWrongListener implements View.OnClickListener {
    public final OddOneOutViews host;

    public FifthPictureWrongListener(OddOneOutViews host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        if (ThemeUtils.isVolumeEnabled(this.host.context)) {
            this.host.player = MediaPlayer.create(this.host.context, R.raw.wrong);
            this.host.player.start();
            this.host.player.setOnCompletionListener(MediaPlayer::release);
        }
        this.host.slotF.setImageResource(R.drawable.wrong);
        this.host.slotF.setVisibility(View.VISIBLE);
        Animation zoom = AnimationUtils.loadAnimation(this.host.context, R.anim.zoom);
        this.host.slotF.startAnimation(zoom);
        // hide the indicator again once the zoom has played
        new CountDownTimer(700, 100L) {
            @Override
            public void onFinish() {
                host.slotF.clearAnimation();
                // INVISIBLE rather than GONE keeps slotF's space in the layout, so the surrounding
                // views do not shift when the mark disappears.
                host.slotF.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTick(long millisUntilFinished) {
            }
        }.start();
    }

}
