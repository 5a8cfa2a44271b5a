/*
 * Handles a click on another wrong QuizScreen option. It sounds the wrong tone when volume is
 * enabled, zooms the wrong drawable into wrongImage2 and hides that image after 700 ms, without
 * calling the position listener.
 */
package app.quiz.ui;

import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.brinobex.learnwithfun.R;

import app.common.ThemeUtils;

public class OptionCWrongListener implements View.OnClickListener {

    public final QuizScreen owner;

    public OptionCWrongListener(QuizScreen owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {

        if (ThemeUtils.isVolumeEnabled(owner.context))
        {
            owner.mediaPlayer = MediaPlayer.create(owner.context, R.raw.wrong);
            owner.mediaPlayer.start();
            // Each click creates its own player, which releases itself when playback finishes.
            owner.mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        }

        owner.wrongImage2.setImageResource(R.drawable.wrong);
        owner.wrongImage2.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(owner.context, R.anim.zoom);
        owner.wrongImage2.startAnimation(animation);

        new CountDownTimer(700, 100) {

            @Override
            public void onFinish() {
                // Stops the zoom animation before hiding, so nothing keeps animating the image;
                // INVISIBLE keeps its layout space.
                owner.wrongImage2.clearAnimation();
                owner.wrongImage2.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTick(long millisUntilFinished) {
            }
        }.start();

    }
}
