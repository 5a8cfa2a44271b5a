/*
 * Lowers a shared counter by one per click and shows it in counterView, stopping at zero. When the
 * count lands on 5, it waits one second. If the count is still 5, it plays the level-complete
 * sound when volume is on and zooms a right mark in feedbackImage. After a further 700 ms it
 * reports position 10 to owner.listener. The owner's player, context, feedbackImage and listener
 * are read and written directly.
 */
package app.quiz.ui;

import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.brinobex.learnwithfun.R;

import app.common.ThemeUtils;

public class DiceCountMinusListener implements View.OnClickListener {
    public final DiceCountViews owner;

    public DiceCountMinusListener(DiceCountViews owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // This guard keeps the counter from going below zero; at zero a click changes nothing, not
        // even the text.
        if (owner.counter != 0) {
            owner.counter--;
            this.owner.counterView.setText(String.valueOf(owner.counter));
            // once the counter reaches 5, check again after a second before finishing the level
            if (owner.counter == 5) {
                new CountDownTimer(1000L, 100L) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                    }

                    @Override
                    public void onFinish() {
                        // The count is checked again because the user may keep clicking during the
                        // second. For example, a click taking it from 5 to 4 before the timer
                        // fires means the level does not finish.
                        if (owner.counter == 5) {
                            if (ThemeUtils.isVolumeEnabled(owner.context)) {
                                owner.player = MediaPlayer.create(owner.context, R.raw.complate_level);
                                owner.player.start();
                                // Each player releases itself when its sound ends; owner.player
                                // holds only the most recent one.
                                owner.player.setOnCompletionListener(MediaPlayer::release);
                            }
                            owner.feedbackImage.setImageResource(R.drawable.right);
                            owner.feedbackImage.setVisibility(View.VISIBLE);
                            Animation zoom = AnimationUtils.loadAnimation(owner.context, R.anim.zoom);
                            owner.feedbackImage.startAnimation(zoom);

                            // The 700 ms gap lets the zoom play before the position changes.
                            new CountDownTimer(700, 100L) {
                                @Override
                                public void onFinish() {
                                    owner.listener.onPositionChanged(10);
                                }

                                @Override
                                public void onTick(long millisUntilFinished) {
                                }
                            }.start();
                        }
                    }
                }.start();

            }
        }
    }
}
