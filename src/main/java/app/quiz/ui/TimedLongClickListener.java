/*
 * On a long press, plays the top animation on leftImage. 1.5 seconds later it stops that
 * animation, hides leftImage and shows rightImage. It then plays the level-complete sound when
 * volume is on and zooms a right mark in scoreLabel. After another 700 ms it reports position 25
 * to owner.host.
 */
package app.quiz.ui;

import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.brinobex.learnwithfun.R;

import app.common.ThemeUtils;

public class TimedLongClickListener implements View.OnLongClickListener {
    public final TimerViews owner;

    public TimedLongClickListener(TimerViews owner) {
        this.owner = owner;
    }

    @Override
    public boolean onLongClick(View view) {
        Animation topAnimation = AnimationUtils.loadAnimation(this.owner.context, R.anim.top);
        this.owner.leftImage.startAnimation(topAnimation);
        // The 1500 ms wait lets the top animation run before the images swap. Each long press
        // during the wait starts its own full sequence.
        new CountDownTimer(1500L, 100L) {

            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Clears the top animation first, so it no longer applies to leftImage once the
                // images swap.
                owner.leftImage.clearAnimation();
                owner.leftImage.setVisibility(View.INVISIBLE);
                owner.rightImage.setVisibility(View.VISIBLE);
                if (ThemeUtils.isVolumeEnabled(owner.context)) {
                    owner.player = MediaPlayer.create(owner.context, R.raw.complate_level);
                    owner.player.start();
                    owner.player.setOnCompletionListener(MediaPlayer::release);
                }
                owner.scoreLabel.setImageResource(R.drawable.right);
                owner.scoreLabel.setVisibility(View.VISIBLE);
                Animation zoom = AnimationUtils.loadAnimation(owner.context, R.anim.zoom);
                owner.scoreLabel.startAnimation(zoom);

                new CountDownTimer(700, 100L) {
                    @Override
                    public void onFinish() {
                        owner.host.onPositionChanged(25);
                    }

                    @Override
                    public void onTick(long millisUntilFinished) {
                    }
                }.start();
            }
        }.start();

        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
