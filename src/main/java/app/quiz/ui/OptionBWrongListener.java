/*
 * Handles a click on a wrong QuizScreen option. It plays the wrong sound if volume is enabled,
 * zooms the wrong drawable into wrongImage1 and hides it again after 700 ms; it never calls the
 * position listener.
 */
package app.quiz.ui;

import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.brinobex.learnwithfun.R;

import app.common.ThemeUtils;

public class OptionBWrongListener implements View.OnClickListener {

    public final QuizScreen owner;

    public OptionBWrongListener(QuizScreen owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {

        if (ThemeUtils.isVolumeEnabled(owner.context))
        {
            owner.mediaPlayer = MediaPlayer.create(owner.context, R.raw.wrong);
            owner.mediaPlayer.start();
            // The player releases itself once playback completes.
            owner.mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        }

        owner.wrongImage1.setImageResource(R.drawable.wrong);
        owner.wrongImage1.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(owner.context, R.anim.zoom);
        owner.wrongImage1.startAnimation(animation);

        new CountDownTimer(700, 100) {

            @Override
            public void onFinish() {
                // Clearing the zoom animation first leaves nothing running on the image once it
                // turns INVISIBLE, which keeps its layout space.
                owner.wrongImage1.clearAnimation();
                owner.wrongImage1.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTick(long millisUntilFinished) {
            }
        }.start();

    }
}
