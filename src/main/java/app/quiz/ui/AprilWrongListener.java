/*
 * Click handler for a wrong answer. It plays the wrong sound when volume is enabled, flashes the
 * wrong image with the zoom animation, and hides the image again after 700 ms. The context, the
 * image and the player slot all come from the WrongAnswerState passed in, so every click reuses
 * the same image.
 */
package app.quiz.ui;

import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.brinobex.learnwithfun.R;

import app.common.ThemeUtils;

public class AprilWrongListener implements View.OnClickListener {
    public final WrongAnswerState state;
    public AprilWrongListener(WrongAnswerState state) {this.state=state;}

    @Override
    public void onClick(View view) {
        if(ThemeUtils.isVolumeEnabled(state.context)){
            state.player=MediaPlayer.create(state.context,R.raw.wrong);
            state.player.start();
            // Each player releases itself once its clip ends, and each click overwrites
            // state.player with the newest player.
            state.player.setOnCompletionListener(MediaPlayer::release);
        }

        state.wrongImage.setImageResource(R.drawable.wrong);
        state.wrongImage.setVisibility(View.VISIBLE);
        Animation animation= AnimationUtils.loadAnimation(state.context,R.anim.zoom);
        state.wrongImage.startAnimation(animation);
        new CountDownTimer(700,100) {
            @Override
            public void onTick(long l) {}
            @Override
            public void onFinish() {
                state.wrongImage.clearAnimation();
                // INVISIBLE rather than GONE keeps the image's layout space, so the screen does
                // not shift when the mark disappears.
                state.wrongImage.setVisibility(View.INVISIBLE);
            }
        }.start();
    }
}
