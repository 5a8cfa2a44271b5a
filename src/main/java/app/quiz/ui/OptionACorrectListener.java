/*
 * Handles a click on the correct option of a QuizScreen. It plays the level-complete sound if
 * volume is enabled, zooms the right drawable into correctImage and, 700 ms later, passes 11 to
 * the screen's listener.
 */
package app.quiz.ui;

import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.brinobex.learnwithfun.R;

import app.common.ThemeUtils;

public class OptionACorrectListener implements View.OnClickListener {

    public final QuizScreen owner;

    public OptionACorrectListener(QuizScreen owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {

        if (ThemeUtils.isVolumeEnabled(owner.context))
        {
            owner.mediaPlayer = MediaPlayer.create(owner.context, R.raw.complate_level);
            owner.mediaPlayer.start();
            // Releasing on completion frees each player; every click makes a fresh one and
            // overwrites the field.
            owner.mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        }

        owner.correctImage.setImageResource(R.drawable.right);
        owner.correctImage.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(owner.context, R.anim.zoom);
        owner.correctImage.startAnimation(animation);

        // Ticks do nothing; the 700 ms delay leaves the feedback on screen before the listener is
        // called.
        new CountDownTimer(700, 100) {

            @Override
            public void onFinish() {
                owner.listener.onPositionChanged(11);
            }

            @Override
            public void onTick(long millisUntilFinished) {
            }
        }.start();

    }
}
