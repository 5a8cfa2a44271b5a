/*
 * Click handler for a wrong answer. It plays the wrong sound when volume is enabled, shows the
 * wrong mark in feedbackImage with the zoom animation, and clears and hides it after 700 ms. All
 * views, the context and the player slot are shared through the WrongAnswerState it is given.
 */
package app.quiz.ui;

import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.brinobex.learnwithfun.R;

import app.common.ThemeUtils;

public class MarchWrongListener implements View.OnClickListener {
    public final WrongAnswerState state;
    public MarchWrongListener(WrongAnswerState state) {this.state=state;}

    @Override
    public void onClick(View view) {
        if(ThemeUtils.isVolumeEnabled(state.context)){
            // A new player is created on each click and stored over the previous one; each player
            // releases itself when its clip completes.
            state.player=MediaPlayer.create(state.context,R.raw.wrong);
            state.player.start();
            state.player.setOnCompletionListener(MediaPlayer::release);
        }

        state.feedbackImage.setImageResource(R.drawable.wrong);
        state.feedbackImage.setVisibility(View.VISIBLE);
        Animation animation= AnimationUtils.loadAnimation(state.context,R.anim.zoom);
        state.feedbackImage.startAnimation(animation);
        new CountDownTimer(700,100) {
            @Override
            public void onTick(long l) {}
            @Override
            public void onFinish() {
                state.feedbackImage.clearAnimation();
                // INVISIBLE keeps the image's layout space, so surrounding views stay put when the
                // wrong mark goes away.
                state.feedbackImage.setVisibility(View.INVISIBLE);
            }
        }.start();
    }
}
