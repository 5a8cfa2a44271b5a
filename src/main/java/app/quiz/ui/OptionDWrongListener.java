/*
 * Handles a click on a third wrong QuizScreen option. It plays the wrong sound if volume is on,
 * zooms the wrong drawable into wrongImage3 and, after a 700 ms timer, hides it again; the
 * position listener is left alone.
 */
package app.quiz.ui;

import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.brinobex.learnwithfun.R;

import app.common.ThemeUtils;

public class OptionDWrongListener implements View.OnClickListener {

    public final QuizScreen owner;

    public OptionDWrongListener(QuizScreen owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {

        if (ThemeUtils.isVolumeEnabled(owner.context))
        {
            owner.mediaPlayer = MediaPlayer.create(owner.context, R.raw.wrong);
            owner.mediaPlayer.start();
            // A fresh player per click, released automatically when the sound completes.
            owner.mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        }

        owner.wrongImage3.setImageResource(R.drawable.wrong);
        owner.wrongImage3.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(owner.context, R.anim.zoom);
        owner.wrongImage3.startAnimation(animation);

        new CountDownTimer(700, 100) {

            @Override
            public void onFinish() {

                // The animation is cleared before the image becomes INVISIBLE, so no zoom is left
                // running on it and its layout space stays.
                owner.wrongImage3.clearAnimation();
                owner.wrongImage3.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTick(long millisUntilFinished) {
            }
        }.start();

    }


}
