/*
 * Handles a correct-answer click using the shared EggHatchViews state. It plays the level-complete
 * sound when volume is enabled, shows the feedback image with the right drawable and a zoom
 * animation, and after 700 ms passes 18 to the owner's listener.
 */
package app.quiz.ui;

import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.brinobex.learnwithfun.R;

import app.common.ThemeUtils;

public class CorrectAnswerViewClickListener implements View.OnClickListener {

    public final EggHatchViews owner;

    public CorrectAnswerViewClickListener(EggHatchViews owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (ThemeUtils.isVolumeEnabled(owner.context))
        {
            owner.player = MediaPlayer.create(owner.context, R.raw.complate_level);
            owner.player.start();
            // The player releases itself when playback ends, so each click creates a new one.
            owner.player.setOnCompletionListener(MediaPlayer::release);
        }

        owner.feedbackImage.setImageResource(R.drawable.right);
        owner.feedbackImage.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(owner.context, R.anim.zoom);
        owner.feedbackImage.startAnimation(animation);

        // Each click starts its own timer, so two quick clicks reach onPositionChanged(18) twice.
        new CountDownTimer(700, 100) {

            @Override
            public void onFinish() {
                owner.listener.onPositionChanged(18);
            }

            @Override
            public void onTick(long millisUntilFinished) {
            }
        }.start();

    }
}
